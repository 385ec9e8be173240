/*
 * Feeds the address picker opened from LostStolenFragment. When the picker is ready it binds the
 * view model's sections. A click stores the section as the fragment's selectedAddress, which the
 * submit button later passes on. It then shows the address title with the detail on the next line
 * and asks the view model to revalidate.
 */
package app.cards.ui2;

import token.Address;
import token.Address2;

import androidx.annotation.NonNull;

import app.email.CustomSelectionFragment;

public final class SelectAddressCallback extends CustomSelectionFragment.SelectionController {

    public final LostStolenFragment fragment;

    public SelectAddressCallback(LostStolenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewReady() {
        bindItems(fragment.viewModel.getSections());
    }

    @Override
    public void onItemClick(@NonNull Address2 section, @NonNull Address address) {
        fragment.selectedAddress = section;
        // The newline ends the first line, so the detail shows on a separate line.
        fragment.binding.textView.setText(address.getTitle() + "\n");
        fragment.binding.textView.append(address.getDetail());
        fragment.viewModel.validate();
    }
}
