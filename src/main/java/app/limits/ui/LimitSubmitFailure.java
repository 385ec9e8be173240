/*
 * Callback that LimitRequestViewModel.submit uses when dayCountEnabled is not true; on a
 * successful reply it casts the result to DigitalCardDetails and hands it to selectItem.
 */
package app.limits.ui;

import app.models.card.DigitalCardDetails;
import app.viewmodel3.BaseViewModel2;

public final class LimitSubmitFailure extends BaseViewModel2.BaseCallback {

    private final LimitRequestViewModel viewModel;

    public LimitSubmitFailure(LimitRequestViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;

    }

    @Override
    public void onSuccess(Object o) {
        DigitalCardDetails response = (DigitalCardDetails) o;
        viewModel.selectItem(response);
    }
}
