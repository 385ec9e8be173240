/*
 * The same success handling as CardOptionsCallback, but for MainActivationViewModel. The payload
 * is cast to CardActivationModel and set on its cardOptionsLiveData; error handling is left to the
 * base callback.
 */
package app.viewmodels;

import app.models.card.CardActivationModel;
import app.viewmodel3.BaseViewModel2;

public final class CardOptionsHandler extends BaseViewModel2.BaseCallback {

    public final MainActivationViewModel viewModel;

    public CardOptionsHandler(MainActivationViewModel viewModel)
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
