// Stand-in for AndroidX's RecyclerView: a vertical list whose rows are inserted, removed and bound again one by one.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates and binds a holder for every item at once and rebinds a row immediately on
 * notifyItemChanged, unlike AndroidX, which creates holders only for visible rows, recycles them
 * and rebinds in the next layout pass.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends LinearLayout {
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        adapter.view = this;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            insert(position);
        }
    }

    private void insert(int position) {
        ViewHolder holder = adapter.onCreateViewHolder(this, 0);
        holder.owner = this;
        holders.add(position, holder);
        addView(holder.itemView, position);
        adapter.onBindViewHolder(holder, position);
    }

    private void remove(int position) {
        holders.remove(position).owner = null;
        removeViewAt(position);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView view;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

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
                onBindViewHolder((VH) view.holders.get(position), position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private RecyclerView owner;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** Its current position, or -1 when it shows no row. */
        public final int getAdapterPosition() {
            return owner == null ? -1 : owner.holders.indexOf(this);
        }
    }
}
