/*
 * Shows OrderViewModel items in rows from a TwoLabelBinding2 layout. There is no selection state,
 * and binding only passes the model to setModel.
 */
package wallet.selection;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.adapters.ClickableAdapter;

import app.databinding.TwoLabelBinding2;
import model4.LoadState;
import app.ordering.OrderViewModel;
import app.creditcard.application.UiHelper;

public final class SimpleRowAdapter extends ClickableAdapter<OrderViewModel, SimpleRowAdapter.SimpleRowHolder> {

    /*
     * =========================================================================
     * Adapter methods
     * =========================================================================
     */

    @Override
    public final SimpleRowHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        TwoLabelBinding2 binding = (TwoLabelBinding2) UiHelper.inflateBinding(parent, 2131493331, parent, false);
        SimpleRowHolder holder = new SimpleRowHolder(this, binding.getRoot());
        // binding is filled in after the holder is built, so it is null until this point.
        holder.binding = binding;
        return holder;
    }

    /**
     * Load-state changes are ignored here.
     */
    @Override
    public final void onFilterChanged(LoadState state) {
    }

    @Override
    public final void onBindViewHolder(SimpleRowHolder holder, int position) {
        SimpleRowHolder h = holder;
        // The item is chosen by getAdapterPosition rather than by the position argument.
        OrderViewModel item = this.items.get(h.getAdapterPosition());
        h.binding.setModel(item);
    }

    /*
     * =========================================================================
     * Nested types
     * =========================================================================
     */

    public final class SimpleRowHolder extends ClickableHolder {

        public TwoLabelBinding2 binding;

        public SimpleRowHolder(final ClickableAdapter adapter, final View itemView) {
            // Qualified superclass constructor call: the adapter argument becomes the outer
            // instance of ClickableHolder.
            adapter.super(itemView);
        }


    }
}
