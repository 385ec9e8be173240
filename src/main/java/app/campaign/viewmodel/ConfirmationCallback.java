package app.campaign.viewmodel;

import app.billing.PhoneNumberInfo;
import app.viewmodel3.BaseViewModel2;

/** The reply to the contact info confirmation: the phone that is now on the card. */
public final class ConfirmationCallback extends BaseViewModel2.BaseCallback<PhoneNumberInfo> {
    public final ConfirmationViewModel viewModel;

    public ConfirmationCallback(ConfirmationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(PhoneNumberInfo phone) {
        viewModel.outcome.setValue(phone);
    }
}
