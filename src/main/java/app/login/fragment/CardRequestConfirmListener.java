/*
 * Handles OK on the additional-limit dialog that CardDetailFragment shows for a dialogMessage. It
 * sends the request through the fragment's view model and routes the answer to ToggleFlagCallback.
 */
package app.login.fragment;

import journey.AutoLimitIncreaseRequest;
import app.wallet.ui.CardDetailsViewModel;
import app.wallet.ui.ToggleFlagCallback;

import io.codevo.wallet.common.util.DialogUtils;

public final class CardRequestConfirmListener implements DialogUtils.ConfirmListener {
    public final CardDetailFragment fragment;

    public CardRequestConfirmListener(CardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // The auto-limit request is marked as requested and carries the view model's card type and
        // index before being sent through setAutoLimitIncrease.
        AutoLimitIncreaseRequest autoLimitRequest = new AutoLimitIncreaseRequest();
        autoLimitRequest.markRequested();
        // The card type and index are read when OK is pressed, so they reflect the card selected
        // at that moment.
        autoLimitRequest.setCardType(fragment.viewModel.selectedCard.getCardType());
        autoLimitRequest.setCardIndex(fragment.viewModel.selectedIndex);
        CardDetailsViewModel viewModel = fragment.viewModel;
        viewModel.enqueue2(viewModel.storage.getFraudService().setAutoLimitIncrease(autoLimitRequest),
                false,
                new ToggleFlagCallback(viewModel));
    }
}
