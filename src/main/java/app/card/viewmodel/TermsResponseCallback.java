/*
 * Parses a raw response body into a card-add transaction model and publishes it to
 * EnlightenmentViewModel.termsLiveData. Both success and failure clear loadingLiveData.
 */
package app.card.viewmodel;

import app.binding.amount.AmountBindingAdapter;
import app.masterpass.model.MasterPassCardAddTransactionResponseModel;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.common.util.GsonUtil;

import okhttp3.ResponseBody;

public final class TermsResponseCallback extends BaseViewModel2.BaseCallback {
    public final EnlightenmentViewModel viewModel;

    public TermsResponseCallback(EnlightenmentViewModel owner) {
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        ResponseBody body = (ResponseBody) any;
        EnlightenmentViewModel vm = this.viewModel;
        // Cleared before parsing, so the loading flag is off even if reading or parsing the body
        // throws.
        vm.loadingLiveData.setValue(Boolean.FALSE);

        MasterPassCardAddTransactionResponseModel txResponse = GsonUtil.createGson()
                .fromJson(AmountBindingAdapter.readBody(body), MasterPassCardAddTransactionResponseModel.class);

        // A null parse result is not published, so termsLiveData keeps its earlier value.
        if (txResponse != null) {
            vm.termsLiveData.setValue(txResponse);
        }
    }

    @Override
    public final void onError(Throwable ignored) {
        this.viewModel.loadingLiveData.setValue(Boolean.FALSE);
    }
}
