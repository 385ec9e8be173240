package app.campaign.viewmodel;

import app.billing.PhoneNumberInfo;
import app.viewmodel3.BaseViewModel2;

/**
 * The reply to the contact info confirmation sent from the e-mail step (ItemFragment, when the
 * e-mail is not the same as before), as ConfirmationCallback does for the phone step: the reply
 * goes to the step's extra.
 */
public final class ItemRequestCallback extends BaseViewModel2.BaseCallback<PhoneNumberInfo> {
    public final ItemViewModel viewModel;

    public ItemRequestCallback(ItemViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(PhoneNumberInfo phone) {
        viewModel.extra.setValue(phone);
    }
}
