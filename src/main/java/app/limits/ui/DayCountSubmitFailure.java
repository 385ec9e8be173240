/*
 * Handles the updateCardLimit reply sent by LimitEditViewModel.submit: it casts the result to
 * ResponseBody and calls markReady.
 */
package app.limits.ui;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class DayCountSubmitFailure extends BaseViewModel2.BaseCallback {

    private final LimitEditViewModel viewModel;

    public DayCountSubmitFailure(LimitEditViewModel viewModel) {
        // Binds the inner BaseCallback to this view model as its enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;

    }

    @Override
    public void onSuccess(Object o) {
        ResponseBody response = (ResponseBody) o;
        viewModel.markReady();
    }
}
