/*
 * Handles a raw ResponseBody for TransactionListViewModel: the body is read into a string and
 * parsed as ResultPageResponse JSON with the shared Gson setup. The view model is then marked as
 * loaded.
 */
package app.cards.viewmodel;

import com.google.gson.Gson;

import io.codevo.wallet.common.util.GsonUtil;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;
import app.binding.amount.AmountBindingAdapter;
import app.creditcard.application2.ResultPageResponse;

public final class JsonParseCallback extends BaseViewModel2.BaseCallback {
    public final TransactionListViewModel viewModel;

    public JsonParseCallback(TransactionListViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        ResponseBody body = (ResponseBody) response;
        Gson gson = GsonUtil.createGson();
        String pdfJson = AmountBindingAdapter.bodyToString(body);
        ResultPageResponse pageResponse =
                gson.fromJson(pdfJson, ResultPageResponse.class);
        // This runs only after parsing returns, so a malformed body throws before the view model
        // is marked loaded.
        viewModel.markLoaded();
    }
}
