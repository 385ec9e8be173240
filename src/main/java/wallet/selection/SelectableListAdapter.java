/*
 * Displays CardDetail rows with checkboxes bound to the adapter's selection. Unlike the sibling
 * checkbox adapters, its bind sets the tick by calling the holder's own setSelected override, so
 * bind and that hook share one path. The holder's listener turns each tick or untick into
 * selectItem or deselectItem on this adapter.
 */
package wallet.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import ui.adapters.IndexedSelectionAdapter;
import ui.adapters.SelectableAdapter;

import app.databinding.CheckBoxBinding2;
import model4.LoadState;
import app.points.CardDetail;
import app.creditcard.application.UiHelper;

public final class SelectableListAdapter extends IndexedSelectionAdapter<CardDetail, SelectableListAdapter.SelectableHolder> {

    /*
     * =========================================================================
     * Instance methods
     * =========================================================================
     */

    @Override
    public final SelectableListAdapter.SelectableHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        CheckBoxBinding2 binding = (CheckBoxBinding2) UiHelper.inflateBinding(parent, 2131493333, parent, false);
        // Here SelectableHolder means this adapter's nested class, which hides the same-named
        // class in SelectableAdapter. That is why the superclass is written with its qualifier.
        return new SelectableListAdapter.SelectableHolder(binding);
    }

    /**
     * Load-state changes have no effect here.
     */
    @Override
    public final void onFilterChanged(LoadState state) {
    }

    @Override
    public final void onBindViewHolder(SelectableListAdapter.SelectableHolder holder, int position) {
        SelectableHolder h = holder;
        // getAdapterPosition picks the item; position is unused.
        CardDetail cardDetail = this.items.get(h.getAdapterPosition());
        CheckBoxBinding2 binding = h.binding;
        binding.setCheckboxModel(cardDetail);
        // Routes the tick through setSelected, which calls setCheckedSilent, so changing how that
        // method marks a row also changes binding.
        h.setSelected(this.items2.contains(cardDetail));
        int visibility = this.selectionEnabled ? View.VISIBLE : View.GONE;
        // With selectionEnabled false the box is GONE and leaves no space.
        binding.checkBox.setVisibility(visibility);
    }

    /*
     * =========================================================================
     * Nested types
     * =========================================================================
     */

    public final class SelectableHolder extends SelectableAdapter.SelectableHolder {

        public final CheckBoxBinding2 binding;

        public SelectableHolder(final CheckBoxBinding2 binding) {
            super(SelectableListAdapter.this, binding.getRoot());

            this.binding = binding;
            // Reads checkboxModel when the event fires, so a reused holder acts on its latest
            // CardDetail.
            CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                    SelectableListAdapter.SelectableHolder _this = SelectableListAdapter.SelectableHolder.this;
                    if (isChecked) {
                        _this.getAdapter().selectItem(_this.binding.checkboxModel);
                    } else {
                        _this.getAdapter().deselectItem(_this.binding.checkboxModel);
                    }
                }
            };
            binding.checkBox.setOnCheckedChangeListener(listener);
        }

        @Override
        public final void setSelected(boolean selected) {
            this.binding.checkBox.setCheckedSilent(selected);
        }

        /**
         * Outer-adapter accessor that the checkbox listener relies on.
         */
        final SelectableListAdapter getAdapter() {
            return SelectableListAdapter.this;
        }


    }
}
