/*
 * RecyclerView adapter base that stores the item list and load-state filter pushed in by the
 * binder, and refreshes the whole list when either one changes.
 */
package binding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model4.LoadState;
import ui.adapters.AttachedHolderAdapter;

public abstract class FilterableAdapter<T, VH extends RecyclerView.ViewHolder> extends AttachedHolderAdapter<VH> implements ItemsBinding<T> {
    public LoadState filter;
    public List<T> items;

    @Override // binding.ItemsBinding
    public final void setFilter(LoadState loadState) {
        // This is a reference comparison, so setting the same filter again skips both
        // onFilterChanged and the refresh.
        if (this.filter != loadState) {
            this.filter = loadState;
            onFilterChanged(loadState);
            notifyDataSetChanged();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // If no items have been set yet, the count is taken as an empty list.
        List<T> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // binding.ItemsBinding
    public final void setItems(List<T> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public void onFilterChanged(LoadState loadState) {
    }
}
