package homedata;

import app.deeplink.HomeDataAction;
import io.codevo.wallet.home.activity.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply of HomeDataAction's request: the card address details are stored under
 * ADDRESS_CHANGE_DETAIL_INFO (AddressChangeFragmentFactory reads them) and the flow moves on. Loading
 * is cleared in every case.
 */
public final class HomeDataCallback<T> implements Callback<T> {
    public final HomeDataAction action;
    public final HomeActivity activity;

    public HomeDataCallback(HomeDataAction action, HomeActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            action.put(response.body(), "ADDRESS_CHANGE_DETAIL_INFO");
            action.advance(activity);
        }
        activity.loadingState.setValue(false);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        activity.loadingState.setValue(false);
    }
}
