/*
 * Callback that LimitRequestViewModel.submit uses when dayCountEnabled is true; it casts the reply
 * to DigitalCardDetails and passes it to selectItem, as LimitSubmitFailure does.
 */
package app.limits.ui;

import app.models.card.DigitalCardDetails;
import app.viewmodel3.BaseViewModel2;

public final class LimitSubmitSuccess extends BaseViewModel2.BaseCallback {
    private final LimitRequestViewModel viewModel;

    public LimitSubmitSuccess(LimitRequestViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o) {
        DigitalCardDetails response = (DigitalCardDetails) o;
        viewModel.selectItem(response);
    }
}
