// Stand-in for androidx.recyclerview:recyclerview-selection (not served): keys are the adapter's stable ids.
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

/** The key of a row is its adapter's item id; a key finds its row among the bound rows. */
public class StableIdKeyProvider extends ItemKeyProvider<Long> {

    private final RecyclerView recyclerView;

    public StableIdKeyProvider(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public Long getKey(int position) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return null;
        }
        return adapter.getItemId(position);
    }

    @Override
    public int getPosition(Long key) {
        if (key == null) {
            return RecyclerView.NO_POSITION;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForItemId(key);
        return holder == null ? RecyclerView.NO_POSITION : holder.getAbsoluteAdapterPosition();
    }
}
