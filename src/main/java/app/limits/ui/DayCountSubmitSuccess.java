/*
 * Handles the confirmCreditLimitTransaction reply that LimitEditViewModel.submit sends when
 * dayCountEnabled is true: it casts the result to LimitResetForm and calls markReady.
 */
package app.limits.ui;

import app.limit2.LimitResetForm;
import app.viewmodel3.BaseViewModel2;

public final class DayCountSubmitSuccess extends BaseViewModel2.BaseCallback {
    private final LimitEditViewModel viewModel;

    public DayCountSubmitSuccess(LimitEditViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o) {
        LimitResetForm response = (LimitResetForm) o;
        viewModel.markReady();
    }
}
