package callbacks;

import app.deeplink.BaseAction;
import io.codevo.wallet.common.activity.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply of PushCampaignNavigator's request: the card summary is stored under EXTRE_CARD_INFO
 * (CardInfoFragmentProvider reads it) and the flow moves on. Loading is cleared in every case.
 */
public final class ActionCallback<T> implements Callback<T> {
    public BaseAction action;
    public BaseActivity activity;

    public ActionCallback() {
    }

    /**
     * kind is the index the deep-link steps pass (2: BannerAction's main card list when the banner
     * names no club code); every kind stores the reply and moves the flow on.
     */
    public ActionCallback(BaseAction action, int kind, BaseActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            action.put(response.body(), "EXTRE_CARD_INFO");
            action.advance(activity);
        }
        activity.loadingState.postValue(false);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        activity.loadingState.postValue(false);
    }
}
