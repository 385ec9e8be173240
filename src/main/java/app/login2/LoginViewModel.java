/*
 * Drives the login screen. startLogin builds a SealLoginState with an encrypted tag and device
 * fingerprints. It then either hands the request to the SEAL v3 session, with SealLoginListener as
 * result listener, or posts it directly. Most network paths end in enqueueLogin. That method
 * parses the response into a SessionState and may activate SEAL v3. It then publishes to
 * loginResultLive, or for SEAL_AUTHORIZATION deletes user keys first and lets
 * SealAuthorizationCallback post a second-factor check. loading10 tracks login calls, while the
 * inherited loading flag covers the SEAL v3 step.
 */
package app.login2;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding2.BindingItem;
import app.bootstrap.CommonUtils;
import app.home.cards.SelriVoCallbackAdapter;
import app.dto.ProcessState;
import app.mfa.extras.ValueSetExtras;
import app.platform2.DeviceIdentifier;
import app.seal.login.SealLoginState;
import app.session2.AppSession;
import app.session2.SessionState;
import app.ixdalia.SealV3Manager;
import app.state.SessionManager;
import app.tasks2.DimensionUtils;
import app.support.StaticHelpers;
import app.util5.CommonUtilities;
import app.viewmodel3.BaseViewModel2;

import io.codevo.sealmfa.CipherOps;
import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.model.common.network.ErrorItem;
import io.codevo.wallet.model.home.response.PasswordSettingsResponse;
import io.codevo.wallet.model.login.model.PushDeviceInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import auth.AuthChain;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import seal.SealContainer;
import seal.SealController;

/**
 * ViewModel for the login flow, with and without SEAL v3.
 */
public final class LoginViewModel extends BaseViewModel2 {

    /**
     * These keys are published to sealErrorLive. LOCKED is set for PinStatus ordinal 5, INVALID
     * when the GUID header is missing, and NO_FALLBACK when a SEAL code is in
     * SealV3Manager.defaultIds.
     */
    public static final String LOCKED = "LOCKED";
    public static final String INVALID = "INVALID";
    public static final String NO_FALLBACK = "NO_FALLBACK";

    public PasswordSettingsResponse homeAccount;
    /**
     * startLogin writes loginId, loginType and channel, and setRequestTag reads them, so they must
     * be assigned before the tag is built.
     */
    public String loginId;
    public String loginType;
    public String channel;

    // Login state
    public final MutableLiveData<String> usernameLive = new MutableLiveData<>();
    public final MutableLiveData<String> loginIdLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading10 = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessageLive = new MutableLiveData<>();
    public final MutableLiveData<String> loginTypeLive = new MutableLiveData<>();
    public final MutableLiveData<String> errorTypeLive = new MutableLiveData<>();
    public final MutableLiveData<String> sealErrorLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pinRequired = new MutableLiveData<>();
    /**
     * The remember-me switch of the digital-journey login screen (app.login.fragment.LoginFragment).
     */
    public final MutableLiveData<Boolean> rememberMe = new MutableLiveData<>();
    /**
     * Receives a parsed SessionState only when the response type is not SEAL_AUTHORIZATION.
     */
    public final MutableLiveData<SessionState> loginResultLive;

    /**
     * Set by LoginStatusListener on the expired-PIN path, together with retryHandler.
     */
    public AuthChain pendingSealAction;

    public SelriVoCallbackAdapter retryHandler;

    public LoginViewModel() {
        // Instance that is created but not kept
        new MutableLiveData<>();
        loginResultLive = new MutableLiveData<>();
        // Starts false, so observers see no spinner before any call.
        loading10.setValue(false);
    }

    /**
     * Shows loading, enqueues the login call and publishes its result or error.
     */
    public final void enqueueLogin(Context context, Call<ResponseBody> call, SealLoginState request) {
        loading10.setValue(true);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LoginViewModel vm = LoginViewModel.this;
                // loginIdLive is cleared on every response, whether or not it parses.
                vm.loginIdLive.setValue(null);
                SessionState login = LoginHelper.parseLoginResponse(response);
                // The parsed result, which may be null, is also left in
                // SealV3Manager.pendingActivation.
                SealV3Manager.pendingActivation = login;

                if (login != null) {
                    // The body is read again as ProcessState. Its process id goes into
                    // SessionManager.selectedIndex, which the activation check below reads.
                    String json = AmountBindingAdapter.readBody(response.body());
                    ProcessState responseData = GsonUtil.getGson().fromJson(json, ProcessState.class);
                    SessionManager.selectedIndex = responseData.getProcessId();

                    // Activation needs an explicit TRUE pilot flag and a process id other than
                    // 1061. A null flag counts as not pilot.
                    if (Boolean.TRUE.equals(login.getSealV3Pilot()) && SessionManager.selectedIndex != 1061) {
                        SealV3Manager.activate(context, login);
                    }
                    String loginResponseType = login.getLoginResponseType();

                    if ("SEAL_AUTHORIZATION".equals(loginResponseType)) {
                        // loading10 stays true on this branch. The second-factor check posted
                        // after key deletion passes through enqueueLogin again, and that call
                        // clears it.
                        SealContainer.getRequestFactory().deleteUserKeys(login.getSealAuthorizationId(), new SealAuthorizationCallback(vm, request, context));
                    } else {
                        vm.loading10.setValue(false);
                        vm.loginResultLive.setValue(login);
                    }
                } else {
                    // A null parse result stops the spinner but publishes nothing.
                    vm.loading10.setValue(false);
                }

            }

            @Override
            public final void onFailure(Call<ResponseBody> call, Throwable t) {
                LoginViewModel vm = LoginViewModel.this;
                vm.loading10.setValue(false);
                vm.loginIdLive.setValue(null);
                // The error type is reset first, so a type from an earlier failure does not linger
                // when this one has none.
                vm.errorTypeLive.setValue(null);

                // A failure that is not an ErrorException only resets state and shows no message.
                if (t instanceof ErrorException) {
                    ErrorException errorException = (ErrorException) t;

                    List<BindingItem> details = errorException.details;
                    // When details are present, the first detail's text is shown and the errors
                    // list is ignored.
                    if (details != null && !details.isEmpty()) {
                        BindingItem details_item = errorException.details.get(0);
                        vm.errorMessageLive.setValue(details_item.text);
                    } else {

                        List<ErrorItem> errors = errorException.errors;
                        // Only a list of exactly one error is shown. With two or more errors,
                        // nothing beyond the reset is published.
                        if (errors != null && !errors.isEmpty() && errorException.errors.size() == 1) {
                            ErrorItem errorItem = errorException.errors.get(0);
                            Map<String, String> additionalDataMap = errorItem.getAdditionalData();
                            String errorType = null;
                            String errorItemLoginType = null;
                            if (additionalDataMap != null) {
                                errorType = additionalDataMap.get("loginErrorType");
                            }
                            if (additionalDataMap != null) {
                                errorItemLoginType = additionalDataMap.get("loginType");
                            }
                            // loginTypeLive and errorTypeLive change only when loginErrorType is
                            // present. The message is published either way.
                            if (errorType != null) {
                                vm.loginTypeLive.setValue(errorItemLoginType);
                                vm.errorTypeLive.setValue(errorType);
                            }
                            vm.errorMessageLive.setValue(errorItem.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the login request and starts the login, through SEAL v3 when enabled.
     */
    public final void startLogin(Context context, PushDeviceInfo model, String type, String channel) {
        LoginViewModel vm = this;
        // A null loginIdLive becomes an empty user id.
        vm.loginId = vm.loginIdLive.getValue() != null ? vm.loginIdLive.getValue() : "";
        this.loginType = type;
        this.channel = channel;

        SealLoginState request = new SealLoginState();
        LoginHelper.populateLoginRequest(request);
        // setRequestTag reads loginType and channel, so it must run after they are assigned above.
        vm.setRequestTag(request, vm.loginId);

        Boolean sealUser = SealV3Manager.sealV3User;

        SealController sealContainer = SealContainer.getInstance();
        String fingerprint = sealContainer.getRegistrationId();
        // The registration-id fingerprint is set for every user. The v3 fingerprint is added only
        // for SEAL v3 users.
        request.setSealFingerprint(fingerprint);

        if (SealV3Manager.isSealV3User()) {
            CipherOps from = CipherOps.getInstance();
            String sealV3Fingerprint = from.getFingerprint();
            request.setSealV3Fingerprint(sealV3Fingerprint);
        }

        request.setPushTokenInfo(model);

        if (SealV3Manager.isSealV3User()) {
            // This branch raises the inherited loading flag, which SealLoginListener.onComplete
            // clears. loading10 is raised only when a login call is enqueued.
            loading.setValue(true);
            String userId = vm.loginId;
            SessionManager sessionManager = SessionManager.getInstance(context);
            AppSession session = sessionManager.cardProvider;
            // With no session the transaction id is null, and that null is still put in the map.
            String transactionId = session != null ? session.getLoginTokenId() : null;

            ValueSetExtras extras = new ValueSetExtras();

            HashMap<String, String> map = new HashMap<>();
            map.put("transactionUniqueId", transactionId);

            // Each extra value goes through CommonUtils.rsaEncrypt before it is put in the map.
            String deviceId = CommonUtils.rsaEncrypt(DeviceIdentifier.getDeviceUniqueId(context));

            SessionManager sessionManager2 = SessionManager.getInstance(context);
            String language = CommonUtils.rsaEncrypt(sessionManager2.getLanguage());

            ContentResolver contentResolver = context.getContentResolver();
            String secureId = Settings.Secure.getString(contentResolver, "android_id");
            String trueString = CommonUtils.rsaEncrypt("true");
            Locale turkishLocale = StringUtils.TURKISH_LOCALE;

            // The imei entry is added only when the Android secure id is not empty. All other
            // entries are always present and encrypted.
            if (CommonUtilities.isNotEmpty(secureId)) {
                map.put("imei", CommonUtils.rsaEncrypt(secureId));
            }
            map.put("newEnc", CommonUtils.rsaEncrypt("true"));
            map.put("deviceId", deviceId);
            map.put("language", language);
            map.put("isWorldMobileLogin", trueString);
            extras.addExtras(map);

            // SealLoginListener receives the SEAL outcome and posts the actual login. The first
            // callback gets the user id, request and context.
            CipherOps.getSessionInstance().startLogin(extras,
                    new com.valranix.appconnect.sdk.actionbased.dao.ActionBasedDaoLoadCallback(vm, userId, request, context),
                    new SealLoginListener(vm, request, context));
        } else {

            // Users without SEAL v3 skip the SEAL step and post the request at once.
            Call<ResponseBody> call = vm.storage.getPaymentCardService().login(request);
            vm.enqueueLogin(context, call, request);
        }
    }

    /**
     * Sets the encrypted tag built from the user id, login type and channel on the request.
     */
    public final void setRequestTag(SealLoginState request, String userId) {
        // Example: after the prefix built from the user id, loginType "PWD" and channel "MOB"
        // append "PWD;true;null;false;MOB". A null loginType or channel appends the text "null".
        // The whole string is encrypted and stored as the request's enc value.
        StringBuilder builder = StaticHelpers.concatBuilder(";", userId, ";;tr;");
        builder.append(this.loginType);
        builder.append(";");
        builder.append("true");
        builder.append(";");
        builder.append("null");
        builder.append(";");
        builder.append("false");
        builder.append(";");
        builder.append(this.channel);
        String processedTag = builder.toString();
        processedTag = CommonUtils.rsaEncrypt(processedTag);
        request.setEnc(processedTag);
    }
}
