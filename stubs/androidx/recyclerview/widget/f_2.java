// Stand-in for AndroidX's DiffUtil: a list diff by longest common subsequence, without moves.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    private static final int INSERT = 0;
    private static final int REMOVE = 1;
    private static final int CHANGE = 2;

    private f_2() {
    }

    /** Computes the steps that turn the old list into the new one. */
    public static c_2 a(b_2 callback) {
        int oldSize = callback.b();
        int newSize = callback.a();
        int[][] common = new int[oldSize + 1][newSize + 1];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                common[i][j] = callback.b(i, j) ? common[i + 1][j + 1] + 1 : Math.max(common[i + 1][j], common[i][j + 1]);
            }
        }
        // Walking both lists in order, the position in the list being changed is always j.
        List<int[]> steps = new ArrayList<>();
        int i = 0;
        int j = 0;
        while (i < oldSize || j < newSize) {
            if (i < oldSize && j < newSize && callback.b(i, j) && common[i][j] == common[i + 1][j + 1] + 1) {
                if (!callback.a(i, j)) {
                    steps.add(new int[]{CHANGE, j});
                }
                i++;
                j++;
            } else if (j < newSize && (i == oldSize || common[i][j + 1] >= common[i + 1][j])) {
                steps.add(new int[]{INSERT, j++});
            } else {
                steps.add(new int[]{REMOVE, j});
                i++;
            }
        }
        return new c_2(steps);
    }

    /** Callback: b() old size, a() new size, b(int, int) same item, a(int, int) same contents. */
    public abstract static class b_2 {
        public abstract int a();

        public abstract int b();

        public abstract boolean a(int oldItemPosition, int newItemPosition);

        public abstract boolean b(int oldItemPosition, int newItemPosition);
    }

    public static final class c_2 {
        private final List<int[]> steps;

        private c_2(List<int[]> steps) {
            this.steps = steps;
        }

        /** Tells the adapter each insert, removal and change. */
        public void a(RecyclerView.g_2<?> adapter) {
            for (int[] step : steps) {
                if (step[0] == INSERT) {
                    adapter.notifyItemInserted(step[1]);
                } else if (step[0] == REMOVE) {
                    adapter.notifyItemRemoved(step[1]);
                } else {
                    adapter.notifyItemChanged(step[1]);
                }
            }
        }
    }
}
