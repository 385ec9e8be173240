/*
 * The same as DaysAndCardsCallback, but it targets MainActivationViewModel's daysAndCardsLiveData.
 * Only onSuccess is overridden.
 */
package app.viewmodels;

import app.models.card.CreditCardOverview;
import app.viewmodel3.BaseViewModel2;

public final class DaysAndCardsHandler extends BaseViewModel2.BaseCallback {

    public final MainActivationViewModel viewModel;

    public DaysAndCardsHandler(MainActivationViewModel viewModel)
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
