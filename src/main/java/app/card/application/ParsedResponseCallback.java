package app.card.application;

import app.binding.amount.AmountBindingAdapter;
import app.creditcard.application2.ResultPageResponse;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.util.GsonUtil;

import okhttp3.ResponseBody;

/**
 * Turns a raw response into a result page: it reads the body as a string, parses it as JSON into
 * ResultPageResponse and stores the result on the given CardApplyFormState before marking that
 * state loaded. A JSON string that does not match the class makes Gson throw instead of storing
 * anything.
 */
public final class ParsedResponseCallback extends BaseViewModel2.BaseCallback {

    public final CardApplyFormState state;

    public ParsedResponseCallback(CardApplyFormState state) {
        // The qualified super call binds this inner BaseCallback to the form state.
        state.super();
        this.state = state;
    }

    @Override
    public final void onSuccess(Object object) {
        ResponseBody body = (ResponseBody) object;
        String cardNumber = AmountBindingAdapter.readString(body);
        ResultPageResponse response = GsonUtil.createGson().fromJson(cardNumber, ResultPageResponse.class);
        // The response is stored before markLoaded, so anything that reacts to the load finds it
        // in place.
        this.state.applicationResponse = response;
        this.state.markLoaded();
    }
}
