/*
 * Publishes the installment and postponement list response unchanged to installmentList, the
 * holder observers read for the current list. Each success replaces the previous value; errors are
 * left to BaseCallback.
 */
package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementListResponseDTO;

public final class InstallmentListObserver extends BaseCallback<InstallmentAndPostponementListResponseDTO> {
    public final InstallmentViewModel viewModel;
    public InstallmentListObserver(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(InstallmentAndPostponementListResponseDTO result) {
        viewModel.installmentList.setValue(result);
    }
}
