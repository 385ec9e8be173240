/*
 * Receives the successful result of a limit submission, casts it to CardApplicationInfo and passes
 * it to the view model, which is also its enclosing instance.
 */
package app.limit4;

import app.limit.CardApplicationInfo;
import app.viewmodel3.BaseViewModel2;

public final class SubmitCallback extends BaseViewModel2.BaseCallback {
    public final LimitSettingsViewModel outer;

    public SubmitCallback(LimitSettingsViewModel viewModel) {
        viewModel.super();
        this.outer = viewModel;
    }

    @Override
    public final void onSuccess(Object value) {
        CardApplicationInfo response = (CardApplicationInfo) value;
        outer.handleCardApplicationInfo(response);
    }
}
