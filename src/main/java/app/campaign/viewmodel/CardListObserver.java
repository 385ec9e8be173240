package app.campaign.viewmodel;

import app.billing.SameInfoFlags;
import app.viewmodel3.BaseViewModel2;

/** The reply to the phone number validation: which contact infos are unchanged. */
public final class CardListObserver extends BaseViewModel2.BaseCallback<SameInfoFlags> {
    public final ConfirmationViewModel viewModel;

    public CardListObserver(ConfirmationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(SameInfoFlags flags) {
        viewModel.progress.setValue(flags);
    }
}
