/*
 * Binds StatusMessage items into rows inflated as TitleBinding4, with no selection or checkbox
 * logic. Each bind just hands the message to setViewModel.
 */
package wallet.selection;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.adapters.ClickableAdapter;

import app.databinding.TitleBinding4;
import model4.LoadState;
import app.models.info.StatusMessage;
import app.creditcard.application.UiHelper;

public final class SimpleListAdapter extends ClickableAdapter<StatusMessage, SimpleListAdapter.SimpleListHolder> {

    /*
     * =========================================================================
     * Adapter methods
     * =========================================================================
     */

    @Override
    public final SimpleListHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        TitleBinding4 binding = (TitleBinding4) UiHelper.inflateBinding(parent, 2131493330, parent, false);
        SimpleListHolder holder = new SimpleListHolder(this, binding.getRoot());
        // The holder's binding is set after construction, so it stays null until this assignment.
        holder.binding = binding;
        return holder;
    }

    /**
     * Load-state changes are not acted on.
     */
    @Override
    public final void onFilterChanged(LoadState state) {
    }

    @Override
    public final void onBindViewHolder(SimpleListHolder holder, int position) {
        SimpleListHolder h = holder;
        // Uses the holder's adapter position to index items; position is ignored.
        StatusMessage item = this.items.get(h.getAdapterPosition());
        h.binding.setViewModel(item);
    }

    /*
     * =========================================================================
     * Nested types
     * =========================================================================
     */

    public final class SimpleListHolder extends ClickableHolder {

        public TitleBinding4 binding;

        public SimpleListHolder(final ClickableAdapter adapter, final View itemView) {
            // adapter.super(itemView) makes the passed adapter the enclosing instance of
            // ClickableHolder, the form Java requires when the superclass is an inner class.
            adapter.super(itemView);
        }


    }
}
