/*
 * Binds CommunicationItem rows from an ItemBinding4 layout and keeps no selection state.
 * NestedListAdapter creates one of these per nested row as its footer and sets its listener.
 */
package wallet.selection;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.adapters.ClickableAdapter;

import app.databinding.ItemBinding4;
import model4.LoadState;
import app.models.info.CommunicationItem;
import app.creditcard.application.UiHelper;

public final class PlainRowAdapter extends ClickableAdapter<CommunicationItem, PlainRowAdapter.PlainRowHolder> {

    /*
     * =========================================================================
     * Adapter methods
     * =========================================================================
     */

    @Override
    public final PlainRowHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ItemBinding4 binding = (ItemBinding4) UiHelper.inflateBinding(parent, 2131493337, parent, false);
        PlainRowHolder holder = new PlainRowHolder(this, binding.getRoot());
        // The binding is stored on the holder after construction, so it stays null until this
        // assignment.
        holder.binding = binding;
        return holder;
    }

    /**
     * Load-state changes leave the rows as they are.
     */
    @Override
    public final void onFilterChanged(LoadState state) {
    }

    @Override
    public final void onBindViewHolder(PlainRowHolder holder, int position) {
        PlainRowHolder h = holder;
        // The index comes from getAdapterPosition rather than from the position argument.
        CommunicationItem item = this.items.get(h.getAdapterPosition());
        h.binding.setModel(item);
    }

    /*
     * =========================================================================
     * Nested types
     * =========================================================================
     */

    public final class PlainRowHolder extends ClickableHolder {

        public ItemBinding4 binding;

        public PlainRowHolder(final ClickableAdapter adapter, final View itemView) {
            // Qualified super call: the passed adapter becomes the enclosing instance of
            // ClickableHolder.
            adapter.super(itemView);
        }


    }
}
