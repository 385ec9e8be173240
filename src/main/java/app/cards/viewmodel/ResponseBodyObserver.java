/*
 * Callback for a raw response body: on success it reads the body as a string, parses it with Gson
 * into ResultPageResponse, then marks its BaseSessionViewModel as loaded.
 */
package app.cards.viewmodel;

import io.codevo.wallet.common.util.GsonUtil;

import okhttp3.ResponseBody;

import app.binding.amount.AmountBindingAdapter;
import app.creditcard.application2.ResultPageResponse;
import app.viewmodel3.BaseViewModel2;

public final class ResponseBodyObserver extends BaseViewModel2.BaseCallback {
    public final BaseSessionViewModel viewModel;

    public ResponseBodyObserver(BaseSessionViewModel baseSessionViewModel) {
        baseSessionViewModel.super();
        this.viewModel = baseSessionViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        ResultPageResponse resultPageResponse = GsonUtil.createGson().fromJson(AmountBindingAdapter.bodyToString(responseBody), ResultPageResponse.class);
        // This runs after parsing, so if parsing throws, the view model is not marked loaded.
        this.viewModel.markLoaded();
    }
}
