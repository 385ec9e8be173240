package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.common.network.exception.ErrorException;
import statementdefer.CardListData;

public final class ErrorAwareDetailObserver extends BaseCallback<CardListData> {
    public final InstallmentViewModel viewModel;
    public ErrorAwareDetailObserver(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(CardListData result) { viewModel.detail.setValue(result); }
    /**
     * Expects an ErrorException holding at least one error, and only the first message is passed
     * on. Any other Throwable fails the cast.
     */
    @Override
    public final void onError(Throwable error) { viewModel.errorMessage.setValue(((ErrorException) error).errors.get(0).getMessage()); }
}
