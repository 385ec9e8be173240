package app.wallet.ui;

import app.limit.AgreementInfo;
import app.viewmodel3.BaseViewModel2;

/**
 * Reply to the agreement request that the card detail screen sends when the user turns the
 * automatic limit increase consent on: the agreement text goes to dialogMessage, whose observer
 * shows it for confirmation (confirm sends setAutoLimitIncrease, cancel turns the consent back
 * off), as the limit screens do with LimitTextCallback.
 */
public final class SettingValueCallback extends BaseViewModel2.BaseCallback<AgreementInfo> {

    public final CardDetailsViewModel viewModel;

    public SettingValueCallback(CardDetailsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(AgreementInfo result) {
        viewModel.dialogMessage.setValue(result.getAgreementText());
    }
}
