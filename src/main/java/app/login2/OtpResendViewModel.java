/*
 * Runs the SMS OTP verification step and the resend countdown. startLogin and startResendFlow wrap
 * the encrypted code in an OtpSession and may fetch SEAL keys through ProcessTokenCallback or
 * ProcessTokenRetryCallback. Every path ends in submitLogin, which posts verifySms and publishes
 * the parsed SessionState to loginResult. For resend, startResendTimer waits the configured start
 * delay, then ResendStarter starts a ResendCountDownTimer that updates timerText and finally sets
 * resendAvailable. resendConfig must be set before the timer starts.
 */
package app.login2;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.bootstrap.CommonUtils;
import app.dto.ProcessState;
import app.ixdalia.SealV3Manager;
import app.seal.login.OtpSession;
import app.session2.SessionState;
import app.session2.SmsOtpInfo;
import app.state.SessionManager;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.login.utilities.LoginHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import seal.SealContainer;
import seal.SealRequestFactory;

/**
 * ViewModel for OTP verification and resend flow.
 * Handles login flow with SEAL encryption, OTP resend timer, and session management.
 */
public final class OtpResendViewModel extends BaseViewModel2 {

    // OTP status
    public SmsOtpInfo resendConfig;
    public final MutableLiveData<Boolean> sealEnabled = new MutableLiveData<>();
    public final MutableLiveData<String> pinCode = new MutableLiveData<>();
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<Boolean> timerRunning = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resendAvailable = new MutableLiveData<>();
    public final MutableLiveData<String> timerText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading9 = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<SessionState> loginResult = new MutableLiveData<>();
    public final MutableLiveData<String> statusMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canProceed = new MutableLiveData<>();

    /**
     * handler and resendTask are shared with ResendStarter, which removes its own pending posts
     * before it starts the countdown.
     */
    public final Handler handler = new Handler();
    public final ResendStarter resendTask = new ResendStarter(this);
    /**
     * Assigned by ResendStarter.run. It stays null until the first countdown starts.
     */
    public CountDownTimer countDownTimer;

    public OtpResendViewModel() {
        loading9.setValue(false);
        timerRunning.setValue(false);
        resendAvailable.setValue(false);
    }

    @Override
    protected final void onCleared() {
        // Both the delayed start and a running countdown are stopped, so neither writes LiveData
        // after the view model is cleared.
        handler.removeCallbacks(resendTask);
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Initiates login with SEAL encryption.
     */
    public final void startLogin(Context context) {
        OtpSession request = new OtpSession();
        // The code sent is the current errorMessage value, encrypted. fetchKeys then hands a key
        // to ProcessTokenCallback, which calls submitLogin.
        request.setOtpValue(CommonUtils.rsaEncrypt(errorMessage.getValue()));

        loading9.setValue(true);
        SealRequestFactory requestFactory = SealContainer.getRequestFactory();
        requestFactory.fetchKeys(new ProcessTokenCallback(this, request, context));
    }

    public final void submitLogin(Context context, OtpSession request) {
        Call<ResponseBody> call = storage.getPaymentCardService().verifySms(request);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                OtpResendViewModel vm = OtpResendViewModel.this;
                vm.loading9.setValue(false);
                vm.errorMessage.setValue(null);

                SessionState login = LoginHelper.parseLoginResponse(response);
                // The result is stored in SealV3Manager.pendingActivation, and the body's process
                // id in SessionManager.selectedIndex, before the SEAL check.
                SealV3Manager.pendingActivation = login;

                vm.getClass();

                String json = AmountBindingAdapter.readBody(response.body());
                ProcessState responseData = GsonUtil.getGson().fromJson(json, ProcessState.class);
                SessionManager.selectedIndex = responseData.getProcessId();

                Boolean sealPilot = login.getSealV3Pilot();
                Boolean sealUser = Boolean.TRUE;
                // Pilot TRUE with a process id other than 1061 activates SEAL v3. A pilot flag
                // that is not TRUE clears the v3 user flag and, if a new remembered user was
                // created, notifies the SEAL container. Pilot TRUE with id 1061 changes neither.
                if (sealUser.equals(sealPilot) && SessionManager.selectedIndex != 1061) {
                    SealV3Manager.activate(context, login);
                } else if (!sealUser.equals(login.getSealV3Pilot())) {
                    SealV3Manager.setSealV3User(Boolean.FALSE);
                    if (sealUser.equals(login.getNewRememberedUserCreated())) {
                        SealContainer.getInstance().onNewRememberedUser();
                    }
                }
                // loginResult is published on every response that reaches this line, whichever
                // SEAL branch ran.
                vm.loginResult.setValue(login);
            }

            @Override
            public final void onFailure(Call<ResponseBody> call, Throwable t) {
                OtpResendViewModel vm = OtpResendViewModel.this;
                vm.loading9.setValue(false);
                // A failure clears the spinner and errorMessage but publishes no result or text.
                vm.errorMessage.setValue(null);
            }
        });
    }

    /**
     * Starts OTP resend timer.
     */
    public final void startResendTimer() {
        resendAvailable.setValue(false);
        Integer countdownStart = resendConfig.getReSendCountdownStartDuration();
        // The duration is in seconds, so a start duration of 30 posts resendTask 30000 ms later.
        // resendAvailable stays false until the countdown finishes.
        handler.postDelayed(resendTask, TimeUnit.SECONDS.toMillis(countdownStart));
    }

    /**
     * Submits the entered code, fetching SEAL keys first when SEAL is enabled.
     */
    public final void startResendFlow(Context context) {
        OtpSession loginRequest = new OtpSession();
        loginRequest.setOtpValue(CommonUtils.rsaEncrypt(errorMessage.getValue()));

        loading9.setValue(true);
        Boolean sealUser = sealEnabled.getValue();
        // Only an explicit TRUE fetches SEAL keys. Null or false sends the request with just the
        // device token.
        if (Boolean.TRUE.equals(sealUser)) {
            SealRequestFactory requestFactory = SealContainer.getRequestFactory();
            requestFactory.fetchKeys(new ProcessTokenRetryCallback(this, loginRequest, context));
        } else {
            String deviceToken = SessionManager.getInstance(context).getDeviceToken();
            loginRequest.setDeviceToken(deviceToken);
            submitLogin(context, loginRequest);
        }
    }
}
