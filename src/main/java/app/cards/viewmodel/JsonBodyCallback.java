/*
 * Reads a raw response body through AmountBindingAdapter.readBody and parses it as JSON into
 * ResultPageResponse with the shared Gson setup, then calls markLoaded on the owning
 * JsonBodyViewModel.
 */
package app.cards.viewmodel;

import app.binding.amount.AmountBindingAdapter;
import app.creditcard.application2.ResultPageResponse;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.common.util.GsonUtil;

import okhttp3.ResponseBody;

public final class JsonBodyCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final JsonBodyViewModel viewModel;

    public JsonBodyCallback(JsonBodyViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBody result) {
        // The parsed body is not used further; only the parse itself happens here
        ResultPageResponse data = GsonUtil.createGson().fromJson(AmountBindingAdapter.readBody(result), ResultPageResponse.class);
        // Reached only if reading and parsing return without throwing.
        viewModel.markLoaded();
    }
}
