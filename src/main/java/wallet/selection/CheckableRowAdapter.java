/*
 * Renders FundInfo rows whose checkbox both shows and changes the adapter's selection. The
 * holder's constructor attaches one listener that forwards a check to selectItem and an uncheck to
 * deselectItem. Each bind stores the fund through setCheckItem, checks the box when items2 holds
 * it and hides the box while selectionEnabled is false.
 */
package wallet.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import ui.adapters.IndexedSelectionAdapter;
import ui.adapters.SelectableAdapter;

import app.databinding.CheckBoxItemBinding;
import app.models.info.FundInfo;
import model4.LoadState;
import app.creditcard.application.UiHelper;

public final class CheckableRowAdapter extends IndexedSelectionAdapter<FundInfo, CheckableRowAdapter.CheckableRowHolder> {

    /*
     * =========================================================================
     * Instance methods
     * =========================================================================
     */

    @Override
    public final CheckableRowHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        CheckBoxItemBinding binding = (CheckBoxItemBinding) UiHelper.inflateBinding(parent, 2131493335, parent, false);
        return new CheckableRowAdapter.CheckableRowHolder(binding);
    }

    /**
     * Load-state changes have no effect on these rows.
     */
    @Override
    public final void onFilterChanged(LoadState state) {
    }

    @Override
    public final void onBindViewHolder(CheckableRowHolder holder, int position) {
        CheckableRowHolder h = holder;
        // Indexed by getAdapterPosition, not by the unused position parameter.
        FundInfo item = this.items.get(h.getAdapterPosition());
        CheckBoxItemBinding binding = h.binding;
        binding.setCheckItem(item);
        // contains relies on FundInfo equality, so the outcome follows however that type defines
        // equals.
        boolean selected = this.items2.contains(item);
        binding.checkBox.setCheckedSilent(selected);
        // With selection off the checkbox is GONE, so it neither shows nor takes up room in the
        // row.
        binding.checkBox.setVisibility(this.selectionEnabled ? View.VISIBLE : View.GONE);
    }

    /*
     * =========================================================================
     * Nested types
     * =========================================================================
     */

    public final class CheckableRowHolder extends SelectableAdapter.SelectableHolder {

        public final CheckBoxItemBinding binding;

        public CheckableRowHolder(final CheckBoxItemBinding binding) {
            super(CheckableRowAdapter.this, binding.getRoot());

            this.binding = binding;
            // mCheckItem is read from the binding each time the box changes, so a recycled holder
            // selects or deselects the fund it was most recently bound to, not the first one it
            // held.
            CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                    CheckableRowAdapter.CheckableRowHolder _this = CheckableRowAdapter.CheckableRowHolder.this;
                    if (isChecked) {
                        _this.getAdapter().selectItem(_this.binding.mCheckItem);
                    } else {
                        _this.getAdapter().deselectItem(_this.binding.mCheckItem);
                    }
                }
            };
            binding.checkBox.setOnCheckedChangeListener(listener);
        }

        /**
         * Lets the selection base re-check or clear this row's box without a full rebind, through
         * setCheckedSilent as the bind does.
         */
        @Override
        public final void setSelected(boolean selected) {
            this.binding.checkBox.setCheckedSilent(selected);
        }

        /**
         * Outer-instance accessor the listener uses to reach selectItem and deselectItem.
         */
        final CheckableRowAdapter getAdapter() {
            return CheckableRowAdapter.this;
        }


    }
}
