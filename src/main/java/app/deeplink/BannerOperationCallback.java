package app.deeplink;

import android.os.Bundle;

import app.banner.BannerOperationState;
import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.util.GsonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply of PushActionNavigator's banner request (flow type 1): as for a prepared push, the
 * card model goes into the bundle that the next step reads from "key_intent_bundle", and the flow
 * advances. A failed or empty reply fails the flow. Loading is cleared in every case.
 */
public final class BannerOperationCallback implements Callback<BannerOperationState> {

    public final PushActionNavigator navigator;
    public final BaseActivity activity;

    public BannerOperationCallback(PushActionNavigator navigator, BaseActivity activity) {
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<BannerOperationState> call, Throwable throwable) {
        activity.loadingState.postValue(false);
        navigator.fail(throwable);
    }

    @Override
    public final void onResponse(Call<BannerOperationState> call, Response<BannerOperationState> response) {
        activity.loadingState.postValue(false);
        if (!response.isSuccessful() || response.body() == null) {
            navigator.fail(new IllegalArgumentException(response.message()));
            return;
        }
        Bundle navigationBundle = new Bundle();
        if (response.body().getBannerOperationCardModel() != null) {
            GsonUtils.putObjectIntoBundle(response.body().getBannerOperationCardModel(), navigationBundle);
        }
        navigator.put(navigationBundle, "key_intent_bundle");
        navigator.advance(activity);
    }
}
