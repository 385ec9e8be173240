/*
 * Casts a success payload to CreditCardOverview and posts it to ActivationViewModel's
 * daysAndCardsLiveData. Errors keep the base callback's handling.
 */
package app.viewmodels;

import app.models.card.CreditCardOverview;
import app.viewmodel3.BaseViewModel2;

public final class DaysAndCardsCallback extends BaseViewModel2.BaseCallback {

    public final ActivationViewModel viewModel;

    public DaysAndCardsCallback(ActivationViewModel viewModel)
    {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        CreditCardOverview model = (CreditCardOverview)data;
        viewModel.daysAndCardsLiveData.setValue(model);
    }

}
