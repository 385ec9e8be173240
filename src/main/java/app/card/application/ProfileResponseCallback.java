/*
 * Handles a raw ResponseBody reply for ApplicationViewModel. It reads the body into a string and
 * parses it with the app's Gson setup into a ResultPageResponse, then calls markLoaded on the view
 * model. Because markLoaded comes after parsing, a body that fails to read or parse throws before
 * the model is marked as loaded.
 */
package app.card.application;

import com.google.gson.Gson;

import io.codevo.wallet.common.util.GsonUtil;

import okhttp3.ResponseBody;

import app.binding.amount.AmountBindingAdapter;

import app.creditcard.application2.ResultPageResponse;

import app.viewmodel3.BaseViewModel2;

public final class ProfileResponseCallback extends BaseViewModel2.BaseCallback {

    public final ApplicationViewModel viewModel;

    public ProfileResponseCallback(ApplicationViewModel applicationViewModel) {
        applicationViewModel.super();
        this.viewModel = applicationViewModel;
    }

    @Override
    public final void onSuccess(Object result) {

        ResponseBody responseBody = (ResponseBody) result;

        Gson gson = GsonUtil.createGson();

        String body = AmountBindingAdapter.bodyToString(responseBody);

        Class<ResultPageResponse> type = ResultPageResponse.class;

        ResultPageResponse res = gson.fromJson(body, type);

        ApplicationViewModel appViewModel = this.viewModel;
        appViewModel.markLoaded();

    }


}
