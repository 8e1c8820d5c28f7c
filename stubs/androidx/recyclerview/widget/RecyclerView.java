// Stand-in for AndroidX's RecyclerView: a vertical list whose rows are inserted, removed and bound again one by one.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends LinearLayout {
    private final List<ViewHolder> holders = new ArrayList<>();
    private g_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(g_2 adapter) {
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        adapter.view = this;
        for (int position = 0; position < adapter.a(); position++) {
            insert(position);
        }
    }

    private void insert(int position) {
        ViewHolder holder = adapter.b(this, 0);
        holder.owner = this;
        holders.add(position, holder);
        addView(holder.a, position);
        adapter.b(holder, position);
    }

    private void remove(int position) {
        holders.remove(position).owner = null;
        removeViewAt(position);
    }

    /** The adapter: a() item count, b(ViewGroup, int) creates a holder, b(VH, int) binds it. */
    public abstract static class g_2<VH extends ViewHolder> {
        private RecyclerView view;

        public abstract int a();

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);

        public final void notifyItemInserted(int position) {
            if (view != null) {
                view.insert(position);
            }
        }

        public final void notifyItemRemoved(int position) {
            if (view != null) {
                view.remove(position);
            }
        }

        public final void notifyItemChanged(int position) {
            if (view != null) {
                b((VH) view.holders.get(position), position);
            }
        }
    }

    public abstract static class ViewHolder {
        /** Its item view. */
        public final View a;
        private RecyclerView owner;

        public ViewHolder(View itemView) {
            this.a = itemView;
        }

        /** Its current position, or -1 when it shows no row. */
        public final int i() {
            return owner == null ? -1 : owner.holders.indexOf(this);
        }
    }
}
