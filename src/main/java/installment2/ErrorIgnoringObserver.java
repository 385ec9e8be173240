/*
 * Publishes the availability value from an available-card response to resultFlag; the empty
 * onError override leaves resultFlag unchanged on failure and skips BaseCallback's own error
 * handling.
 */
package installment2;

import app.cards.AvailableCardListResponse;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class ErrorIgnoringObserver extends BaseCallback<AvailableCardListResponse> {
    public final InstallmentViewModel viewModel;
    public ErrorIgnoringObserver(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(AvailableCardListResponse result) { viewModel.resultFlag.setValue(result.getAvailable()); }
    @Override
    public final void onError(Throwable error) { }
}
