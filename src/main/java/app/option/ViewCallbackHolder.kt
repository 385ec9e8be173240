package app.option

import app.campaign.ui.OptionFragment
import app.email.CustomSelectionFragment
import token.Address
import token.Address2

/**
 * The address picker's controller for OptionFragment (ActionClickListener2 kind 4). A pick is kept
 * as the screen's selected address, shown as its text (title and detail on two lines, as
 * CardSettingsViewModel.setSelectedAddress does) and posted to selectedItem, which the submit reads.
 * OptionViewModel holds no saved addresses, so the picker opens on its add page.
 */
class ViewCallbackHolder(private val fragment: OptionFragment) : CustomSelectionFragment.SelectionController() {

    override fun onItemClick(obj: Address2, address: Address?) {
        fragment.selected = address
        if (address != null) {
            fragment.viewModel.text.value = address.title + "\n" + address.detail
        }
        fragment.viewModel.selectedItem.value = obj
    }

    override fun onViewReady() {
        bindItems(null)
    }
}
