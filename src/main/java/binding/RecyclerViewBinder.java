/*
 * Binds an adapter, an item list and a load state to a RecyclerView. Any null argument leaves the
 * current adapter, items or filter unchanged.
 */
package binding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.text.layout.ExceptionLogger;
import model4.LoadState;

public final class RecyclerViewBinder {
    public static void bind(RecyclerView recyclerView, RecyclerView.Adapter adapter, List list, LoadState loadState) {
        if (adapter != null && recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        // Throws when the attached adapter is not an ItemsBinding, or when no adapter is attached
        // at all, before any items are pushed.
        if (!(recyclerView.getAdapter() instanceof ItemsBinding)) {
            throw new IllegalArgumentException(ExceptionLogger.format("Adapter must implement ", ItemsBinding.class.getCanonicalName()));
        }
        ItemsBinding itemsBinding = (ItemsBinding) recyclerView.getAdapter();
        if (list != null) {
            itemsBinding.setItems(list);
        }
        if (loadState != null) {
            itemsBinding.setFilter(loadState);
        }
    }
}
