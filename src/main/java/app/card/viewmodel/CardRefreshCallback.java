/*
 * Marks CardSettingsViewModel as loaded when a request succeeds, whatever the body holds; failures
 * go to the inherited onError.
 */
package app.card.viewmodel;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class CardRefreshCallback extends BaseViewModel2.BaseCallback {
    public final CardSettingsViewModel viewModel;

    public CardRefreshCallback(CardSettingsViewModel owner) {
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        ResponseBody body = (ResponseBody) any;
        this.viewModel.markLoaded();
    }
}
