/*
 * Sequences splash start-up. A response of any HTTP status to the first call triggers the campaign
 * tab request through the activity's primaryService, and every route ends in applyUserData on the
 * activity. Both inner outcomes copy the login history from the AppSession into
 * SessionManager.loginConfig before handing off. A transport failure of the first call goes
 * straight to applyUserData and skips both the tab request and that assignment.
 */
package io.codevo.wallet.common.activity;

import api2.CampaignService;
import io.codevo.wallet.model.home.response.TabListResponse;
import app.state.SessionManager;
import app.session2.AppSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Chains the campaign-tab request after the first call. applyUserData runs after an outer failure,
 * an inner failure or any inner response.
 */
public final class SplashConfigCallback implements Callback<Object> {

    public final SplashScreenActivity activity;
    /**
     * An AppSession, read for its login history and passed to applyUserData on every path.
     */
    public final AppSession callback;

    public SplashConfigCallback(SplashScreenActivity activity, AppSession callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        activity.servicesHolder.primaryService.getCampaignTabList().enqueue(
            new Callback<TabListResponse>() {
                                      @Override
                                      public void onResponse(Call<TabListResponse> call, Response<TabListResponse> response) {
                                          // isSuccessful means a 2xx status; any other status
                                          // leaves the cards already held by SessionManager
                                          // untouched.
                                          if (response.isSuccessful()) {
                                              // Cards are replaced only from a successful body.
                                              SessionManager.getInstance(activity).setCards(response.body().getTabList());
                                          }
                                          // loginConfig is set afterwards in both inner paths.
                                          SessionManager.getInstance(activity.getApplicationContext()).loginConfig = callback.getLoginHistoryInformation();
                                          activity.applyUserData(callback);
                                      }

                                      @Override
                                      public void onFailure(Call<TabListResponse> call, Throwable t) {
                                          SessionManager.getInstance(activity.getApplicationContext()).loginConfig = callback.getLoginHistoryInformation();
                                          activity.applyUserData(callback);
                                      }
                                  }
        );
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        activity.applyUserData(callback);
    }
}
