/*
 * Callback that casts a successful response to BannerConfigResponse and stores it in
 * CardLoadViewModel.cardDetails; it overrides no error handling.
 */
package app.card.application;

import app.creditcard.application2.BannerConfigResponse;
import app.viewmodel3.BaseViewModel2;

public final class CardInfoHandler extends BaseViewModel2.BaseCallback {
    public final CardLoadViewModel viewModel;

    public CardInfoHandler(CardLoadViewModel viewModel) {
        // Binds this inner BaseCallback to the given view model instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        final BannerConfigResponse response2 =
                ((BannerConfigResponse) response);
        viewModel.cardDetails.setValue(response2);
    }
}
