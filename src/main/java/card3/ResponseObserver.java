/*
 * Success callback for an ActionViewModel that marks the view model as loaded once a response body
 * arrives.
 */
package card3;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class ResponseObserver extends BaseViewModel2.BaseCallback {
    public final ActionViewModel viewModel;

    public ResponseObserver(ActionViewModel actionViewModel) {
        // BaseCallback is an inner class, so the view model is passed in as its enclosing
        // instance.
        actionViewModel.super();
        this.viewModel = actionViewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public final void onSuccess(Object result) {
        ResponseBody responseBody = (ResponseBody) result;
        this.viewModel.markLoaded();
    }
}
