package app.metadata;

import app.deeplink.CardRequestAction;
import io.codevo.wallet.home.activity.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply of a deep-link step's request. Kind 6 is CardRequestAction's main-card limit request:
 * the limit details are stored with card type "M" for CreditLimitFragmentFactory and the flow moves
 * on (the supplementary card's reply goes through app.support.CallbackHolder, with "S"). Loading is
 * cleared in every case.
 */
public final class DataHandler<T> implements Callback<T> {
    public final Object action;
    public final Object activity;
    public final int kind;

    public DataHandler(Object action, Object activity, int kind) {
        this.action = action;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        HomeActivity homeActivity = (HomeActivity) activity;
        if (response.isSuccessful() && response.body() != null) {
            CardRequestAction step = (CardRequestAction) action;
            step.put(response.body(), "CREDIT_CARD_LIMIT_CHANGE_DETAIL_INFO");
            step.put("M", "CREDIT_CARD_LIMIT_CHANGE_CARD_TYPE");
            step.advance(homeActivity);
        }
        homeActivity.loadingState.setValue(false);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        ((HomeActivity) activity).loadingState.setValue(false);
    }
}
