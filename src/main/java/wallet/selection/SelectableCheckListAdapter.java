/*
 * Presents CardAccountSummary rows with checkboxes that track and change the adapter's selection.
 * A holder is created for each inflated CheckBoxBinding3, and its checkbox listener forwards ticks
 * to selectItem and unticks to deselectItem. Each bind places the summary in the binding, ticks
 * the box if items2 contains it and hides the box when selectionEnabled is false.
 */
package wallet.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import ui.adapters.IndexedSelectionAdapter;
import ui.adapters.SelectableAdapter;

import app.card.CardAccountSummary;
import app.databinding.CheckBoxBinding3;
import model4.LoadState;
import app.creditcard.application.UiHelper;

public final class SelectableCheckListAdapter extends IndexedSelectionAdapter<CardAccountSummary, SelectableCheckListAdapter.SelectableCheckHolder> {

    /*
     * =========================================================================
     * Instance methods
     * =========================================================================
     */

    @Override
    public final SelectableCheckHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        CheckBoxBinding3 binding = (CheckBoxBinding3) UiHelper.inflateBinding(parent, 2131493334, parent, false);
        return new SelectableCheckListAdapter.SelectableCheckHolder(binding);
    }

    /**
     * Load-state changes are ignored by this adapter.
     */
    @Override
    public final void onFilterChanged(LoadState state) {
    }

    @Override
    public final void onBindViewHolder(SelectableCheckHolder holder, int position) {
        SelectableCheckHolder h = holder;
        // Fetched by the holder's adapter position; the position argument is not read.
        CardAccountSummary cardAccountSummary = this.items.get(h.getAdapterPosition());
        CheckBoxBinding3 binding = h.binding;
        binding.setModel(cardAccountSummary);
        // The tick state is set from items2 membership, judged by CardAccountSummary equality.
        boolean selected = this.items2.contains(cardAccountSummary);
        binding.checkBox.setCheckedSilent(selected);
        // GONE removes the box from the layout entirely while selection is off, so the row then
        // shows no gap where it sat.
        binding.checkBox.setVisibility(this.selectionEnabled ? View.VISIBLE : View.GONE);
    }

    /*
     * =========================================================================
     * Nested types
     * =========================================================================
     */

    public final class SelectableCheckHolder extends SelectableAdapter.SelectableHolder {

        public final CheckBoxBinding3 binding;

        public SelectableCheckHolder(final CheckBoxBinding3 binding) {
            super(SelectableCheckListAdapter.this, binding.getRoot());
            this.binding = binding;
            // binding.model is looked up when the event fires, which keeps a recycled holder
            // acting on the summary from its latest bind.
            CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                    SelectableCheckListAdapter.SelectableCheckHolder _this = SelectableCheckListAdapter.SelectableCheckHolder.this;
                    if (isChecked) {
                        _this.getAdapter().selectItem(_this.binding.model);
                    } else {
                        _this.getAdapter().deselectItem(_this.binding.model);
                    }
                }
            };
            binding.checkBox.setOnCheckedChangeListener(listener);
        }

        /**
         * Override the selection base uses to update this box; it sets the state through
         * setCheckedSilent, matching the bind.
         */
        @Override
        public final void setSelected(boolean selected) {
            this.binding.checkBox.setCheckedSilent(selected);
        }

        /**
         * Typed access to the enclosing adapter for the listener's select and deselect calls.
         */
        final SelectableCheckListAdapter getAdapter() {
            return SelectableCheckListAdapter.this;
        }


    }
}
