/*
 * Callback bound to an ActionViewModel that publishes each successful result into its responseBody
 * LiveData.
 */
package app.cards5;

import app.viewmodel3.BaseViewModel2;

import okhttp3.ResponseBody;

public final class BodyObserver extends BaseViewModel2.BaseCallback {

    public final ActionViewModel viewModel;

    public BodyObserver(ActionViewModel viewModel) {
        // BaseCallback is an inner class of BaseViewModel2, so it must be constructed with an
        // enclosing view model instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object o) {
        // Throws ClassCastException if the result is not a ResponseBody.
        ResponseBody result = (ResponseBody) o;
        viewModel.responseBody.setValue(result);
    }
}
