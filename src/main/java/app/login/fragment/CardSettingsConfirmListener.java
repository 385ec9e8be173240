/*
 * Handles OK on the ecommerce confirmation dialog of CardDetailFragment by sending a
 * shopping-authorization change for the selected card; the answer goes to ProductToggleCallback.
 */
package app.login.fragment;

import app.model.request.CardAuthorizationRequest;
import app.wallet.ui.CardDetailsViewModel;
import app.wallet.ui.ProductToggleCallback;

import io.codevo.wallet.common.util.DialogUtils;

public final class CardSettingsConfirmListener implements DialogUtils.ConfirmListener {
    public final CardDetailFragment fragment;

    public CardSettingsConfirmListener(CardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        CardDetailsViewModel viewModel = fragment.viewModel;
        CardAuthorizationRequest authorizationRequest = new CardAuthorizationRequest();
        authorizationRequest.setCardType(viewModel.selectedCard.getCardType());
        authorizationRequest.setCardIndex(viewModel.selectedIndex);
        // When the dialog opens, the switch LiveData already holds the value the user switched to,
        // so the request carries that new state.
        authorizationRequest.setEcommerceAuthorization(viewModel.ecommerceEnabled.getValue());

        viewModel.enqueue2(viewModel.storage.getFraudService().changeShoppingAuthorization(authorizationRequest),
                false,
                new ProductToggleCallback(viewModel));
    }
}
