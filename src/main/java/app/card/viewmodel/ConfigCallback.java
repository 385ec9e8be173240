/*
 * Reads a response body as an ErrorResponse. If it carries a non-empty message, that message is
 * stored in CardAddViewModel.selectedPhone before the model is marked loaded.
 */
package app.card.viewmodel;

import app.binding.amount.AmountBindingAdapter;
import app.masterpass.model.ErrorResponse;
import app.util5.CommonUtilities;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.common.util.GsonUtil;

import okhttp3.ResponseBody;

public final class ConfigCallback extends BaseViewModel2.BaseCallback {
    public final CardAddViewModel viewModel;

    public ConfigCallback(CardAddViewModel owner) {
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        ResponseBody body = (ResponseBody) any;
        ErrorResponse error = GsonUtil.createGson().fromJson(AmountBindingAdapter.readBody(body), ErrorResponse.class);
        CardAddViewModel vm = this.viewModel;
        // A null parse result or an empty message leaves selectedPhone as it was; markLoaded runs
        // either way.
        if (error != null && error.getErrorMessage() != null && CommonUtilities.isNotEmpty(error.getErrorMessage())) {
            vm.selectedPhone = error.getErrorMessage();
        }
        vm.markLoaded();
    }

    @Override
    public final void onError(Throwable ignored) {
        // On failure, markLoaded is not called; successLiveData is set to TRUE instead.
        this.viewModel.successLiveData.setValue(Boolean.TRUE);
    }
}
