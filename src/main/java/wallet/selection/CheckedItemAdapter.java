/*
 * Lists CompanyInfo entries as checkable rows tied to the adapter's selection. Creation inflates a
 * CheckBoxBinding4 and builds a holder whose checkbox listener adds or removes the bound company
 * through selectItem and deselectItem. Binding fills setCheckModel, sets the tick from items2
 * membership, and shows the box only while selectionEnabled holds.
 */
package wallet.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import ui.adapters.IndexedSelectionAdapter;
import ui.adapters.SelectableAdapter;

import app.databinding.CheckBoxBinding4;
import app.models.info.CompanyInfo;
import model4.LoadState;
import app.creditcard.application.UiHelper;

public final class CheckedItemAdapter extends IndexedSelectionAdapter<CompanyInfo, CheckedItemAdapter.CheckedItemHolder> {

    /*
     * =========================================================================
     * Instance methods
     * =========================================================================
     */

    @Override
    public final CheckedItemHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        CheckBoxBinding4 binding = (CheckBoxBinding4) UiHelper.inflateBinding(parent, 2131493336, parent, false);
        return new CheckedItemAdapter.CheckedItemHolder(binding);
    }

    /**
     * Load-state changes are deliberately a no-op for this list.
     */
    @Override
    public final void onFilterChanged(LoadState state) {
    }

    @Override
    public final void onBindViewHolder(CheckedItemHolder holder, int position) {
        CheckedItemHolder h = holder;
        // The row index comes from the holder's adapter position; position itself is ignored.
        CompanyInfo item = this.items.get(h.getAdapterPosition());
        CheckBoxBinding4 binding = h.binding;
        binding.setCheckModel(item);
        // Whether the row starts ticked depends on items2.contains, and so on CompanyInfo
        // equality.
        boolean selected = this.items2.contains(item);
        binding.checkBox.setCheckedSilent(selected);
        // When selection is disabled the box is set to GONE, which collapses it out of the layout.
        binding.checkBox.setVisibility(this.selectionEnabled ? View.VISIBLE : View.GONE);
    }

    /*
     * =========================================================================
     * Nested types
     * =========================================================================
     */

    public final class CheckedItemHolder extends SelectableAdapter.SelectableHolder {

        public final CheckBoxBinding4 binding;

        public CheckedItemHolder(final CheckBoxBinding4 binding) {
            super(CheckedItemAdapter.this, binding.getRoot());

            this.binding = binding;
            // Because holders are reused, the listener looks up mCheckModel each time it fires
            // rather than fixing a company at construction.
            CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                    CheckedItemAdapter.CheckedItemHolder _this = CheckedItemAdapter.CheckedItemHolder.this;
                    if (isChecked) {
                        _this.getAdapter().selectItem(_this.binding.mCheckModel);
                    } else {
                        _this.getAdapter().deselectItem(_this.binding.mCheckModel);
                    }
                }
            };
            binding.checkBox.setOnCheckedChangeListener(listener);
        }

        /**
         * Called through the base holder to sync the box with the selection; it goes through
         * setCheckedSilent just like the bind.
         */
        @Override
        public final void setSelected(boolean selected) {
            this.binding.checkBox.setCheckedSilent(selected);
        }

        /**
         * Returns the enclosing adapter so the listener can update that adapter's selection.
         */
        final CheckedItemAdapter getAdapter() {
            return CheckedItemAdapter.this;
        }


    }
}
