/*
 * Prepares what a push, a banner or a deep link needs before the flow moves on. execute branches
 * on the ordinal of the controller's flow type. 0 sends the push GUID and process ID to the
 * navigation API and lets PushResponseCallback finish, 1 sends a campaign code to the banner
 * service, and 2 routes a stored deep-link request by its process ID. Outcomes are reported
 * through advance or fail, either directly, in refreshAndNavigate, or in the network callbacks.
 * refreshAndNavigate renews the session before advancing, and navigateIfAuthorized skips that
 * renewal when the login state is already authenticated.
 */
package app.deeplink;

import android.util.Log;

import androidx.lifecycle.LiveData;

import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.network.exception.ResponseException;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.model.home.request.CampaignReloadRequest;

import api.services.ServiceManager2;
import app.campaign.model.CampaignCardModel;
import campaign2.CampaignCodeHolder;
import app.flow.LoginState;
import app.state.SessionManager;
import app.wallet.api.NavigationApi;
import api2.CampaignBannerService;
import api2.CampaignService;
import wallet.push.PushInfo;
import process.ProcessRequest;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PushActionNavigator<T extends BaseActivity> extends BaseAction<Object, Object> {

    /**
     * Shared client holder whose primaryService issues the campaign reload requests, both in the
     * deep-link branch here and in PushResponseCallback.
     */
    public static final microservice.ApiClientHolder apiHolder = microservice.ApiClientHolder.instance;

    @Override
    public void execute(Object target) {
        BaseActivity activity = (BaseActivity) target;

        FlowController.FlowContext flowContext =  (FlowController.FlowContext) ownerHandle;
        FlowController controller = flowContext.getController();

        // Only ordinals 0, 1 and 2 are handled. Any other flow type leaves execute without
        // advancing, failing or touching the loading state.
        switch (controller.flowType.ordinal()) {
            case 0: {

                String pushGuid =  get("pushGuid");
                Integer processId =  get("processId");

                // Check if actionable push is already stored
                String storedGuid = PreferenceStore.preferences.getString("ACTIONABLE_PUSH_GUID", null);
                int storedProcessId = PreferenceStore.preferences.getInt("ACTIONABLE_PUSH_PROCESSID", 0);

                // When preferences already hold an actionable push GUID and a nonzero process ID,
                // this branch ends with no request, no loading change and no advance or fail. A
                // saved GUID whose process ID is 0 does not count as stored.
                if (storedGuid != null && storedProcessId != 0) {
                    break;
                }

                // Update loading state to true
                activity.loadingState.postValue(true);

                // Set device token to banner
                SessionManager.getInstance(activity).deviceToken = "banner";

                // Create push info request
                PushInfo pushInfo = new PushInfo();
                pushInfo.setProcessId(processId);
                pushInfo.setPushGuid(pushGuid);

                // Call the navigation API
                ServiceManager2 serviceManager = ServiceManager2.getInstance();
                // The navigation API proxy is created from the shared Retrofit instance on first
                // use and cached on the ServiceManager2 singleton for later calls.
                if (serviceManager.navigationApi == null) {
                    serviceManager.navigationApi = serviceManager.retrofit.create(NavigationApi.class);
                }
                Call<CampaignCardModel> call = serviceManager.navigationApi.preparePushOperation(pushInfo);

                // PushResponseCallback receives this action, so it can store the reply's
                // parameters in this action's state and call advance or fail when the reply
                // arrives.
                PushResponseCallback callback = new PushResponseCallback(this, activity);
                call.enqueue(callback);

                break;
            }
            case 1: {

                // The campaign code is expected as a Long in state; the cast throws
                // ClassCastException if another type was stored under that key.
                Long campaignCode = (Long) get("key_campaign_code");

                // Update loading state and prepare request
                activity.loadingState.postValue(true);
                SessionManager.getInstance(activity).deviceToken = "banner";

                CampaignCodeHolder request = new CampaignCodeHolder();
                request.setCampaignCode(campaignCode);

                // Get banner service and make API call
                ServiceManager2 serviceManager = ServiceManager2.getInstance();
                // Same lazy creation and caching as the navigation API, here for the banner
                // service.
                if (serviceManager.campaignBannerService == null) {
                    serviceManager.campaignBannerService = serviceManager.retrofit.create(CampaignBannerService.class);
                }
                Call call = serviceManager.campaignBannerService.prepareBannerOperation(request);
                // BannerOperationCallback gets this action and the activity, so the outcome of the
                // banner branch is left to that callback.
                call.enqueue(new BannerOperationCallback(this, activity));
                break;
            }

            case 2: {
                ProcessRequest deepLinkResponseAction = get("deepLinkDTO");

                // A missing deep-link request fails at once. Loading has not been raised yet, so
                // nothing needs clearing.
                if (deepLinkResponseAction == null) {
                    fail(new IllegalStateException("deepLinkDTO == null"));
                    break;
                }

                activity.loadingState.postValue(true);
                CardNavigationRoutes.ScreenId operationType = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
                int processId = deepLinkResponseAction.getProcessId();
                androidx.lifecycle.MutableLiveData<Boolean> loadingState = activity.loadingState;
                // Process ID 10181 reloads a campaign from the request's campaignCode and
                // worldPayCampaign parameters instead of refreshing the session.
                // CampaignReloadCallback then receives this action and the activity.
                if (10181 == processId) {
                    Map<String, String> deepLinkResponseActionParameters = deepLinkResponseAction.getParameters();
                    String campaignCode = deepLinkResponseActionParameters.get("campaignCode");
                    String worldPayCampaign = deepLinkResponseActionParameters.get("worldPayCampaign");

                    long campaignCodeLong = -1;
                    // A null, empty or non-numeric code makes parseLong throw, which leaves the -1
                    // sentinel. For example, "abc" fails the action, while "42" sends a reload
                    // request for campaign 42. A literal "-1" is also treated as illegal.
                    try {
                        campaignCodeLong = Long.parseLong(campaignCode);
                    } catch (Throwable ignored) {
                    }

                    if (campaignCodeLong == -1) {
                        loadingState.postValue(false);
                        String message = "Illegal campaignCode: " + campaignCode;
                        Log.e("Navigation", message);
                        fail(new IllegalArgumentException(message));
                        break;
                    } else {
                        CampaignReloadRequest reloadRequest = new CampaignReloadRequest();
                        // Only the exact lowercase string "true" enables reload; "TRUE" or a
                        // missing value leaves it off.
                        if ("true".equals(worldPayCampaign)) {
                            reloadRequest.enableReload();
                        }
                        reloadRequest.setCampaignCode(campaignCodeLong);
                        CampaignService campaignService2 = PushActionNavigator.apiHolder.primaryService;
                        campaignService2.getCampaign(reloadRequest).enqueue(new CampaignReloadCallback(this, activity));
                    }

                } else if (302 == deepLinkResponseAction.getProcessId()) {
                    // Process IDs 302, 10323, 10090, 10091, 1320, 10391 and 1322, and the negative
                    // IDs -10, -11, -12, -20 and -21, all refresh the session before advancing.
                    refreshAndNavigate((T) activity);
                } else if (10323 == deepLinkResponseAction.getProcessId()) {
                    refreshAndNavigate((T) activity);
                } else if (973 == deepLinkResponseAction.getProcessId()) {
                    loadingState.postValue(false);
                    // Process IDs 973 and 1321 clear loading and advance at once, with no session
                    // refresh.
                    advance(activity);
                } else if (10090 == deepLinkResponseAction.getProcessId()) {
                    refreshAndNavigate((T) activity);
                } else if (10091 == deepLinkResponseAction.getProcessId()) {
                    refreshAndNavigate((T) activity);
                } else if (1290 == deepLinkResponseAction.getProcessId()) {
                    // Process IDs 1290 and 1291 refresh the session only when the current login
                    // state is missing or not authenticated.
                    navigateIfAuthorized((T) activity);
                } else if (1320 == deepLinkResponseAction.getProcessId()) {
                    refreshAndNavigate((T) activity);
                } else if (1291 == deepLinkResponseAction.getProcessId()) {
                    navigateIfAuthorized((T) activity);
                } else if (10391 == deepLinkResponseAction.getProcessId()) {
                    refreshAndNavigate((T) activity);
                } else if (1321 == deepLinkResponseAction.getProcessId()) {
                    loadingState.postValue(false);
                    advance(activity);
                } else if (13840 == deepLinkResponseAction.getProcessId()) {
                    // Process IDs 13840 and 14036 refresh the session only in a semi-secure login
                    // state. 10408 below does the opposite and refreshes only outside that state.
                    if (SessionManager.loginStateLiveData.getValue() == LoginState.SEMI_SECURE) {
                        refreshAndNavigate((T) activity);
                    } else {
                        loadingState.postValue(false);
                        advance(activity);
                    }
                } else if (1322 == deepLinkResponseAction.getProcessId()) {
                    refreshAndNavigate((T) activity);
                } else if (-10 == deepLinkResponseAction.getProcessId() || -11 == deepLinkResponseAction.getProcessId() || -12 == deepLinkResponseAction.getProcessId()) {
                    refreshAndNavigate((T) activity);
                } else if (-20 == deepLinkResponseAction.getProcessId() || -21 == deepLinkResponseAction.getProcessId()) {
                    refreshAndNavigate((T) activity);
                } else if (10408 == deepLinkResponseAction.getProcessId()) {
                    if (SessionManager.loginStateLiveData.getValue() == LoginState.SEMI_SECURE) {
                        loadingState.postValue(false);
                        advance(activity);
                    } else {
                        // Outside a semi-secure session the session is refreshed before advancing.
                        refreshAndNavigate((T) activity);

                    }
                } else if (14036 == deepLinkResponseAction.getProcessId()) {
                    if (SessionManager.loginStateLiveData.getValue() == LoginState.SEMI_SECURE) {
                        refreshAndNavigate((T) activity);
                    } else {
                        loadingState.postValue(false);
                        advance(activity);
                    }
                } else {
                    // Any other process ID fails with "Unsupported operation" and clears the
                    // loading state set above.
                    fail(new IllegalStateException("Unsupported operation"));
                    loadingState.postValue(false);
                }
                break;
            }
        }
    }

    /**
     * Asks the payment card service to refresh the session. It advances with the same activity
     * only when the reply is successful and has a body. A network error fails with the thrown
     * exception, and any other reply fails with a ResponseException wrapping it. Loading is
     * cleared in each of the three outcomes before advance or fail is called.
     */
    public final void refreshAndNavigate(T activity) {
        ServiceManager2 instance = ServiceManager2.getInstance();
        Call<ResponseBody> call = instance.getPaymentCardService().refreshSession();

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable th) {
                activity.loadingState.postValue(false);
                PushActionNavigator.this.fail(th);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    activity.loadingState.postValue(false);
                    PushActionNavigator.this.advance(activity);
                } else {
                    activity.loadingState.postValue(false);
                    PushActionNavigator.this.fail(new ResponseException(response));
                }

            }
        });
    }

    /**
     * Advances directly when the login state is present and authenticated. A null or
     * unauthenticated state goes through refreshAndNavigate, which clears loading itself.
     */
    public final void navigateIfAuthorized(T activity) {

        LoginState loginState = SessionManager.loginStateLiveData.getValue();
        if (loginState != null && loginState.isAuthenticated()) {
            activity.loadingState.postValue(false);
            advance(activity);
        } else {
            refreshAndNavigate(activity);
        }
    }
}
