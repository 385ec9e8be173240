package io.codevo.wallet.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valranix.appconnect.sdk.actionbased.LoginCallback;

import java.util.ArrayList;

import api.services.ServiceManager2;
import app.bootstrap.AppBootstrap;
import app.bootstrap.CallbackObserver;
import app.deeplink.DeepLinkParser;
import app.ixdalia.SealV3Manager;
import app.seal.login.LoginState;
import app.session2.AppSession;
import app.state.SessionManager;
import app.telemetry.DispatchCallback;
import io.codevo.sealmfa.CipherOps;
import io.codevo.selrivo.manager.SelriVoActivationManager;
import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DeviceInfoFactory;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.model.home.request.AddDeviceRequest;
import io.codevo.wallet.model.login.model.PushDeviceInfo;
import io.codevo.wallet.model.login.model.LoginConfig;
import io.codevo.wallet.pay.mobilepayment.models.request.UpdateRnsInfoRequestDTO;
import io.codevo.wallet.walkthrough.activity.WalkthroughActivity;
import jd.DeeplinkStore;
import microservice.ApiClientHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import seal.SealContainer;

/**
 * The launcher. It asks for the feature switches (AppBootstrap), sends the push token of the
 * activated payment wallets to the payment back end, then asks for the remembered user of this
 * device (getRememberedUserInfo). When the reply names Seal keys to drop, they are deleted first
 * (LoginCallback) and the user is asked for again without the fingerprints. The reply is the app
 * session: processUserData registers the device with the campaign back end and loads the campaign
 * tabs (SplashConfigCallback), applyUserData stores the session and tells whether the game opens
 * first (CallbackObserver), continueLaunch opens login (the walkthrough on a first start). When the
 * remembered user can't be had, login opens with an empty session.
 */
public class SplashScreenActivity extends CommonBaseActivity {

    /** The micro-service clients WalletApplication built at start. */
    public final ApiClientHolder servicesHolder = ApiClientHolder.instance;
    /** Set while the push token update runs; DispatchCallback clears it. */
    public boolean rnsUpdateSent;
    /** Set while the Visa fingerprint update runs; FingerprintUpdateCallback clears it. */
    public boolean fingerprintUpdateSent;
    /** Whether the game opens instead of login; CallbackObserver acts on each value. */
    public final MutableLiveData<Boolean> gameLaunch = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_main);
        // A link opened from outside (the manifest's VIEW filter): its token is kept as the login
        // fragments keep a stored link's, and an app link waits for the login to open it.
        Uri link = getIntent().getData();
        if (link != null) {
            DeeplinkStore.INSTANCE.storeDeeplinkToken(link, this);
            if (DeepLinkParser.parseDeepLink(link) != null) {
                DeeplinkStore.launchLink = link;
            }
        }
        gameLaunch.observe(this, new CallbackObserver(this, 2));
        // The feature switches (crash reporting, Adjust) come back to AppBootstrap.
        ServiceManager2.getInstance().getSdkInitializationApi().getSdkInitializationInfos().enqueue(new AppBootstrap());
        sendRnsUpdate();
        LoginState loginState = new LoginState();
        loginState.setLanguageToTurkish();
        loginState.setUserPhoneInfo(DeviceInfoFactory.createDeviceInfo());
        loginState.setSealFingerprint(SealContainer.getInstance().getRegistrationId());
        if (SealV3Manager.isSealV3User()) {
            loginState.setSealV3Fingerprint(CipherOps.getInstance().getFingerprint());
        }
        fetchUserProfile(loginState);
    }

    /** Sends the device's push token for the payment wallets that are activated, once per screen. */
    public final void sendRnsUpdate() {
        String token = SessionManager.getInstance(this).getDeviceToken();
        if (rnsUpdateSent || token == null || !SelriVoContainer.isInitialized()) {
            return;
        }
        SelriVoActivationManager activationManager = SelriVoContainer.getActivationManager();
        ArrayList<String> instanceIds = new ArrayList<>();
        if (activationManager.isMCActivated()) {
            instanceIds.add(activationManager.getMCPaymentAppInstanceId());
        }
        if (activationManager.isVisaActivated()) {
            instanceIds.add(activationManager.getVisaPaymentAppInstanceId());
        }
        if (instanceIds.isEmpty()) {
            return;
        }
        UpdateRnsInfoRequestDTO request = new UpdateRnsInfoRequestDTO();
        request.setNewRnsToken(token);
        request.setPaymentAppInstanceIdList(instanceIds);
        request.setSdkVersion(SelriVoContainer.getSelriVoVersion());
        rnsUpdateSent = true;
        ServiceManager2.getInstance().getOfferService().updateRnsInfo(request).enqueue((Callback) new DispatchCallback(1, this));
    }

    /** Asks for the remembered user of this device; the reply goes on to the Seal key check. */
    public final void fetchUserProfile(final LoginState loginState) {
        ServiceManager2.getInstance().getPaymentCardService().getRememberedUserInfo(loginState).enqueue(new Callback<AppSession>() {
            @Override
            public void onResponse(Call<AppSession> call, Response<AppSession> response) {
                AppSession session = response.body();
                if (session == null) {
                    // As the SMS step does, login goes on with an empty session of its own.
                    SessionManager.getInstance(getApplicationContext()).cardProvider = new AppSession(new LoginConfig());
                    continueLaunch();
                } else if (session.getSealAuthorizationId() != null && loginState.getSealFingerprint() != null) {
                    // The keys go before the session is used; LoginCallback asks again without the
                    // fingerprints when they are gone, else goes on with this session.
                    SealContainer.getRequestFactory().deleteUserKeys(session.getSealAuthorizationId(), new LoginCallback(SplashScreenActivity.this, loginState, session, 1));
                } else {
                    processUserData(session);
                }
            }

            @Override
            public void onFailure(Call<AppSession> call, Throwable t) {
                Log.e("SplashScreen", "Remembered user request failed: ", t);
                SessionManager.getInstance(getApplicationContext()).cardProvider = new AppSession(new LoginConfig());
                continueLaunch();
            }
        });
    }

    /** Registers the device with the campaign back end, then loads the campaign tabs. */
    public final void processUserData(AppSession session) {
        PushDeviceInfo deviceInfo = LoginHelper.INSTANCE.buildDeviceInfo(this);
        AddDeviceRequest request = new AddDeviceRequest();
        request.setPushToken(deviceInfo.getPushId());
        request.setPushNotificationProvider(deviceInfo.getPlatform());
        request.setBrand(Build.BRAND);
        request.setModelName(Build.MODEL);
        servicesHolder.primaryService.registerDevice(request).enqueue(new SplashConfigCallback(this, session));
    }

    /** Stores the session; the game opens first when the session says it is available. */
    public final void applyUserData(AppSession session) {
        SessionManager sessionManager = SessionManager.getInstance(getApplicationContext());
        sessionManager.cardProvider = session;
        // The non-secure game buttons the reply asks for: the fan game's (the walkthrough's and login's
        // games block, the games menu's row) and the game campaign's.
        sessionManager.gameEnabled = sessionManager.formEnabled = Boolean.TRUE.equals(session.getShowNonSecureRenneFenButton());
        sessionManager.gameCampaignEnabled = sessionManager.formEnabledFallback = Boolean.TRUE.equals(session.getShowNonSecureRalnoZoButton());
        gameLaunch.setValue(Boolean.TRUE.equals(session.getRalnoZoAvailable()));
    }

    /**
     * Opens the login screen as the start screen and closes the splash; on a first start (the
     * walkthrough has not set PK_WTCMPL) the walkthrough opens instead, and its login button goes on.
     */
    public final void continueLaunch() {
        if (!PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("PK_WTCMPL", false)) {
            startActivity(new Intent(this, WalkthroughActivity.class));
        } else {
            LoginHelper.INSTANCE.startLoginActivity(this, true, null);
        }
        finish();
    }
}
