/*
 * Callback that sets the owning CreditCardListViewModel's provider to the ARBOOST screen id on
 * success, whatever the body holds; a failure is only logged.
 */
package app.cards5;

import android.util.Log;

import app.deeplink.CardNavigationRoutes;
import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class ArboostCallback extends BaseViewModel2.BaseCallback {

    public final CreditCardListViewModel viewModel;
    public final CardNavigationRoutes.ScreenId provider;

    public ArboostCallback(CreditCardListViewModel viewModel) {
        viewModel.super();
        provider = CardNavigationRoutes.ScreenId.ARBOOST;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        ResponseBody response = (ResponseBody) result;
        viewModel.provider.setValue(provider);
    }

    @Override
    public final void onError(Throwable error) {
        // String.valueOf turns a null message into the text "null", so a message is always logged.
        Log.e("CreditCardListViewModel", String.valueOf(error.getMessage()));
    }
}
