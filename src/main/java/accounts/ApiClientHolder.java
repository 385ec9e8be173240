package accounts;

import app.deeplink.LoadCardListAction;
import io.codevo.wallet.home.activity.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply of LoadCardListAction's request (kind 5: the card is prepared for a PIN change): a
 * successful answer moves the flow on to the PIN screen. Loading is cleared in every case.
 */
public final class ApiClientHolder<T> implements Callback<T> {
    public final LoadCardListAction action;
    public final HomeActivity activity;
    public final int kind;

    public ApiClientHolder(LoadCardListAction action, HomeActivity activity, int kind) {
        this.action = action;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            action.advance(activity);
        }
        activity.loadingState.setValue(false);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        activity.loadingState.setValue(false);
    }
}
