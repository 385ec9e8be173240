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
     * Only an ErrorException holding at least one error passes on its first message. Any other
     * Throwable, or an ErrorException without errors, changes nothing here.
     */
    @Override
    public final void onError(Throwable error) {
        if (error instanceof ErrorException && ((ErrorException) error).errors != null && !((ErrorException) error).errors.isEmpty()) {
            viewModel.errorMessage.setValue(((ErrorException) error).errors.get(0).getMessage());
        }
    }
}
