/*
 * Handles taps on the rows of an OptionPickerFragment list. A tapped option that carries its own
 * child picker is kept as pending by position and opens that child, so nothing is selected yet.
 * Tapping the option that is already selected only closes the picker. Any other tap selects the
 * option and commits the pending choices of sibling pickers. It then clears every child picker of
 * this picker's options, notifies the listener and closes.
 */
package app.earnings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import app.email.SearchableListFragment;
import selection.SelectionItem;

public final class OptionItemClickListener
implements AdapterView.OnItemClickListener {
    /**
     * The picker whose options, selection and adapter this listener reads and changes;
     * createContentView wires one in.
     */
    public final OptionPickerFragment fragment;

    public OptionItemClickListener(OptionPickerFragment optionPickerFragment) {
        this.fragment = optionPickerFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        OptionPickerFragment<?> picker = this.fragment;
        SelectionItem item = picker.options.get(position);
        // An option with its own picker opens that picker instead of being selected.
        if (item.getChildSelectionFragment() != null) {
            // Kept as pending so that a later selection in a sibling picker under the same parent
            // can commit it in the loop below.
            picker.selectedIndex = position;
            // A picker with no parent fragment pushes the child through the root; a nested picker
            // navigates to it, passing 1.
            if (picker.getParentFragment() == null) {
                picker.pushChildFragmentToRoot(item.getChildSelectionFragment());
                return;
            }
            picker.navigateTo(item.getChildSelectionFragment(), 1);
            return;
        }
        // Compared by identity, so choosing the same object again closes the picker without
        // refreshing the adapter or calling the listener.
        if (item == picker.selectedOption) {
            picker.closeFragment();
            return;
        }
        picker.selectedOption = item;
        BaseAdapter adapter = picker.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (picker.getParentFragment() != null) {
            // Commit the pending selection of the other open pickers.
            for (Fragment fragment : picker.getFragmentManager().getFragments()) {
                if (!(fragment instanceof SearchableListFragment) || picker.equals(fragment)) continue;
                OptionPickerFragment<?> other = (OptionPickerFragment<?>) fragment;
                if (other.selectedIndex != null) {
                    other.selectedOption = other.allOptions.get(other.selectedIndex.intValue());
                    BaseAdapter otherAdapter = other.adapter;
                    if (otherAdapter != null) {
                        otherAdapter.notifyDataSetChanged();
                    }
                    if (other.selectionListener != null) {
                        other.selectionListener.onOptionSelected(other.selectedOption);
                    }
                }
                // Cleared for every sibling, pending or not, so each pending choice is committed
                // at most once.
                other.selectedIndex = null;
            }
        }
        // Choosing a plain option clears both the selection and the pending index in every child
        // picker, so a child reopened later shows nothing chosen.
        if (!picker.allOptions.isEmpty()) {
            for (SelectionItem selectionItem : picker.allOptions) {
                if (selectionItem.getChildSelectionFragment() == null) continue;
                selectionItem.getChildSelectionFragment().selectedIndex = null;
                OptionPickerFragment child = selectionItem.getChildSelectionFragment();
                child.selectedOption = null;
                BaseAdapter childAdapter = child.adapter;
                if (childAdapter == null) continue;
                childAdapter.notifyDataSetChanged();
            }
        }
        if (picker.selectionListener != null) {
            picker.selectionListener.onOptionSelected(item);
        }
        picker.closeFragment();
    }
}
