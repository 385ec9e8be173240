/*
 * Handles a tap in an OptionPickerFragment list. The tapped ItemInfo becomes the selected account
 * option on the view model reached through the picker's listener, that view model is validated,
 * and the picker closes in every case.
 */
package app.email;

import app.item.ItemInfo;
import app.talviza.ShowListSheetClickListener;

import android.view.View;
import android.widget.AdapterView;

// Item click listener
public final class SelectItemListener implements AdapterView.OnItemClickListener {
    public final OptionPickerFragment fragment;

    public SelectItemListener(OptionPickerFragment fr) {
        fragment = fr;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ItemInfo item = (ItemInfo) fragment.items.get(position);

        // A listener of another type makes the cast below throw ClassCastException, and a null
        // listener skips straight to closing.
        if (fragment.listener != null) {
            ShowListSheetClickListener sheetListener = ((ShowListSheetClickListener.SheetOptionListener) fragment.listener).owner;
            sheetListener.fragment.viewModel.selectedAccountOption.setValue(item);
            sheetListener.fragment.viewModel.validate();
        }

        fragment.closeFragment();
    }
}
