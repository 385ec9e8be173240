/*
 * Pairs a tokenization status list with the flag fixed at construction and publishes the pair
 * through combinedResult.
 */
package installment2;

import app.cards.tokenization.CardTokenizationStatusListResponse;
import app.viewmodel3.BaseViewModel2.BaseCallback;
import androidx.core.util.Pair;

public final class CombinedResultForwarder extends BaseCallback<CardTokenizationStatusListResponse> {
    public final InstallmentViewModel viewModel;
    public final Boolean flag;
    public CombinedResultForwarder(InstallmentViewModel viewModel, Boolean flag) {
        // BaseCallback is an inner class of BaseViewModel2, so this qualified call binds the
        // callback to the given view model.
        viewModel.super();
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final void onSuccess(CardTokenizationStatusListResponse result) { viewModel.combinedResult.setValue(new Pair<CardTokenizationStatusListResponse, Boolean>(result, flag)); }
}
