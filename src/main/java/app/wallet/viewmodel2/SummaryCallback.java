/*
 * Delivers a merchant list into CardsViewModel.errorMessage and then clears isLoading.
 */
package app.wallet.viewmodel2;

import app.points2.MerchantListInfo;
import app.viewmodel3.BaseViewModel2;

public final class SummaryCallback extends BaseViewModel2.BaseCallback<MerchantListInfo> {
    public final CardsViewModel viewModel;

    public SummaryCallback(CardsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(MerchantListInfo merchantListInfo) {
        handleSuccess(merchantListInfo);
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable error) {
        // On error, only isLoading is cleared, and errorMessage keeps its earlier list.
        this.viewModel.isLoading.setValue(Boolean.FALSE);
    }

    public void handleSuccess(MerchantListInfo info) {
        this.viewModel.errorMessage.setValue(info.getMerchantList());
        this.viewModel.isLoading.setValue(Boolean.FALSE);
    }
}
