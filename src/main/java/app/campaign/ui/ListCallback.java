/*
 * Connects an address selection list to OptionFragment. A click writes the chosen address into the
 * fragment's title text and view model, and onViewReady binds an empty list.
 */
package app.campaign.ui;

import java.util.Collections;

import app.email.CustomSelectionFragment;
import token.Address;
import token.Address2;

public final class ListCallback extends CustomSelectionFragment.SelectionController {
    public final OptionFragment owner;

    public ListCallback(OptionFragment optionFragment) {
        this.owner = optionFragment;
    }

    @Override
    public final void onItemClick(Address2 address2, Address address) {
        OptionFragment optionFragment = this.owner;
        // The title shows the address title and detail on two lines, e.g. title "A" and detail "B"
        // give "A\nB". The fragment's binding and viewModel must already be set when a click
        // arrives.
        optionFragment.binding.titleText.setText(address.getTitle() + "\n" + address.getDetail());
        // Passes the clicked Address2 to the l method of selectedItem, which OptionFragment shares
        // with selectedItemEvent.
        optionFragment.viewModel.selectedItem.l(address2);
    }

    @Override
    public final void onViewReady() {
        bindItems(Collections.emptyList());
    }
}
