/*
 * Success-only callback: it casts the payload to CardActivationModel and stores it in
 * ActivationViewModel's cardOptionsLiveData. onError is not overridden, so errors get the base
 * callback's handling.
 */
package app.viewmodels;

import app.models.card.CardActivationModel;
import app.viewmodel3.BaseViewModel2;

public final class CardOptionsCallback extends BaseViewModel2.BaseCallback {

    public final ActivationViewModel viewModel;

    public CardOptionsCallback(ActivationViewModel viewModel)
    {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        CardActivationModel model = (CardActivationModel)data;
        viewModel.cardOptionsLiveData.setValue(model);
    }

}
