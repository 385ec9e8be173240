/*
 * Opens a selection screen offering the Home and Business address types when the host's view is
 * clicked, reusing the host's navigator. Picks made there go to the host view model's
 * applyCardPreference, and the list is filled from the view model's deliveryAddresses once the
 * selector's view is ready.
 */
package app.creditcard;

import android.view.View;

import app.ui.common.DebouncedClickListener;
import app.email.CustomSelectionFragment;
import token.Address;
import token.Address2;
import token.AddressType;

public final class AccountTypeFilterListener extends DebouncedClickListener {

    public final PaymentMethodFragment host;

    public AccountTypeFilterListener(PaymentMethodFragment fragment) {
        host = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {

        final CustomSelectionFragment selector = new CustomSelectionFragment();
        selector.navigator = host.navigator;

        final AccountTypeList accountTypes = new AccountTypeList();
        accountTypes.add(AddressType.Home);
        accountTypes.add(AddressType.Business);
        selector.groups = accountTypes;

        final CustomSelectionFragment.SelectionController controller = new CustomSelectionFragment.SelectionController() {
            @Override
            public final void onItemClick(Address2 item, Address address) {
                AccountTypeFilterListener.this.host.viewModel.applyCardPreference(item, address);
            }

            @Override
            public final void onViewReady() {
                bindItems(AccountTypeFilterListener.this.host.viewModel.deliveryAddresses);
            }
        };
        // The controller and the selector are linked both ways before the push, so callbacks on
        // either side can reach the other.
        controller.host = selector;
        selector.controller = controller;
        host.pushChild(selector);
    }
}
