// Stand-in for AndroidX's DiffUtil: a list diff by longest common subsequence, without moves.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public final class DiffUtil {
    private static final int INSERT = 0;
    private static final int REMOVE = 1;
    private static final int CHANGE = 2;

    private DiffUtil() {
    }

    /** Computes the steps that turn the old list into the new one. */
    public static DiffResult calculateDiff(Callback callback) {
        // A moved item comes out as a removal and an insertion, whereas AndroidX's one-argument
        // calculateDiff detects moves.
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        int[][] common = new int[oldSize + 1][newSize + 1];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                common[i][j] = callback.areItemsTheSame(i, j) ? common[i + 1][j + 1] + 1 : Math.max(common[i + 1][j], common[i][j + 1]);
            }
        }
        // Walking both lists in order, the position in the list being changed is always j.
        List<int[]> steps = new ArrayList<>();
        int i = 0;
        int j = 0;
        while (i < oldSize || j < newSize) {
            if (i < oldSize && j < newSize && callback.areItemsTheSame(i, j) && common[i][j] == common[i + 1][j + 1] + 1) {
                if (!callback.areContentsTheSame(i, j)) {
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
        return new DiffResult(steps);
    }

    public abstract static class Callback {
        public abstract int getNewListSize();

        public abstract int getOldListSize();

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);
    }

    public static final class DiffResult {
        private final List<int[]> steps;

        private DiffResult(List<int[]> steps) {
            this.steps = steps;
        }

        /** Tells the adapter each insert, removal and change. */
        public void dispatchUpdatesTo(RecyclerView.Adapter<?> adapter) {
            // Sends one notification per item, whereas AndroidX merges adjacent steps into range
            // notifications.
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
