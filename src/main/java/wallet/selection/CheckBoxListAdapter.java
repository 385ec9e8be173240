/*
 * Renders AccountInfo rows with a checkbox that both shows and edits the adapter's selection. Each
 * holder wires its checkbox once, at creation, to call selectItem or deselectItem on this adapter.
 * onBindViewHolder then sets the row's model, checks the box when items2 contains it, and shows
 * the box only while selectionEnabled is true.
 */
package wallet.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import ui.adapters.IndexedSelectionAdapter;
import ui.adapters.SelectableAdapter;

import app.databinding.CheckBoxBinding;
import app.models.info.AccountInfo;
import model4.LoadState;
import app.creditcard.application.UiHelper;

public final class CheckBoxListAdapter extends IndexedSelectionAdapter<AccountInfo, CheckBoxListAdapter.CheckBoxHolder> {

    /*
     * =========================================================================
     * Instance methods
     * =========================================================================
     */

    @Override
    public final CheckBoxHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBoxBinding binding = (CheckBoxBinding) UiHelper.inflateBinding(parent, 2131493332, parent, false);
        return new CheckBoxHolder(binding);
    }

    /**
     * Load-state changes are ignored, and the rows are left untouched.
     */
    @Override
    public final void onFilterChanged(LoadState state) {
    }

    @Override
    public final void onBindViewHolder(CheckBoxHolder holder, int position) {
        CheckBoxHolder h = holder;
        // Looks the item up by the holder's adapter position; the position argument is left
        // unused.
        AccountInfo item = this.items.get(h.getAdapterPosition());
        CheckBoxBinding binding = h.binding;
        binding.setModel(item);
        // Membership is tested with contains, so AccountInfo equality decides which rows appear
        // checked.
        boolean selected = this.items2.contains(item);
        binding.checkBox.setCheckedSilent(selected);
        // GONE rather than INVISIBLE, so with selection off the box is removed from the layout and
        // takes no space.
        binding.checkBox.setVisibility(this.selectionEnabled ? View.VISIBLE : View.GONE);
    }

    /*
     * =========================================================================
     * Nested types
     * =========================================================================
     */

    public final class CheckBoxHolder extends SelectableAdapter.SelectableHolder {

        public final CheckBoxBinding binding;

        public CheckBoxHolder(final CheckBoxBinding binding) {
            super(CheckBoxListAdapter.this, binding.getRoot());
            this.binding = binding;
            // The listener reads binding.model when the box changes rather than capturing an item
            // here, because one holder is rebound to many accounts as rows are recycled.
            CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                    CheckBoxHolder _this = CheckBoxHolder.this;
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
         * Base-holder hook that refreshes the box outside a bind, using the same setCheckedSilent
         * call as onBindViewHolder.
         */
        @Override
        public final void setSelected(boolean selected) {
            this.binding.checkBox.setCheckedSilent(selected);
        }

        /**
         * Gives the listener the outer adapter, typed as this class, so selectItem and
         * deselectItem act on its selection.
         */
        final CheckBoxListAdapter getAdapter() {
            return CheckBoxListAdapter.this;
        }


    }
}
