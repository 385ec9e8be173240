package app.campaign.viewmodel;

import app.billing.SameInfoFlags;
import app.viewmodel3.BaseViewModel2;

/** The reply to the address validation: which contact infos are unchanged. */
public final class OptionCallback extends BaseViewModel2.BaseCallback<SameInfoFlags> {
    public final OptionViewModel viewModel;

    public OptionCallback(OptionViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(SameInfoFlags flags) {
        viewModel.result.setValue(flags);
    }
}
