/*
 * Keeps static Seal V3 state and performs SDK setup and activation. The V3-user flag is cached in
 * memory and backed by preferences. ActivationCallback writes it through setSealV3User, and
 * isSealV3User reads it. initialize configures CipherOps once with password rules, a logger,
 * options and an integrity provider. It then registers a ForegroundListUpdater on the Octopus
 * event registry and flushes queued events to it. activate builds an activation request from the
 * session's token and the device's push data and sends it through CipherOps.
 */
package app.ixdalia;

import app.logging.LogCallback;
import app.mfa.extras.AuthExtrasRequest;
import app.octopus.OctopusSdk;
import app.options.DefaultOptions;
import app.seal.login.SealLoginState;
import app.session2.SessionState;
import app.state.SessionManager;
import app.telemetry.EventDispatcher;
import app.util2.CommonUtils;
import app.util5.CommonUtilities;
import config.ConfigStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import huawei.safetydetect.HuaweiIntegrityProvider;

import io.codevo.sealmfa.CipherOps;
import io.codevo.sealmfa.PushProvider;
import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.common.util.PreferenceStore;

import password.rules.PasswordRules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class SealV3Manager {

    /**
     * A null value means the flag has not been loaded yet, and isSealV3User then fills it from
     * preferences.
     */
    public static Boolean sealV3User;
    /**
     * Created on the first getHelperInstance call.
     */
    public static SealLoginState helperInstance;
    public static SessionState pendingActivation;
    /**
     * An immutable single-element list, so add or remove calls throw
     * UnsupportedOperationException.
     */
    public static final List<String> defaultIds = Collections.singletonList("0001");


    /**
     * Passing null empties the in-memory cache, so the next isSealV3User call reloads the value
     * from preferences.
     */
    public static void setSealV3User(Boolean value) {
        sealV3User = value;
        PreferenceStore.putBoolean(29, value);
    }

    /**
     * On the first call, or after the cache was set to null, this reads "SEAL_V3_USER" with a
     * default of false. getBoolean returns a primitive, so the unboxing on return cannot meet
     * null.
     */
    public static boolean isSealV3User() {
        if (sealV3User == null) {
            sealV3User = PreferenceStore.preferences.getBoolean("SEAL_V3_USER", false);
        }

        return sealV3User;
    }

    /**
     * Later calls return the same instance unless the public field is reassigned.
     */
    public static SealLoginState getHelperInstance() {
        if (helperInstance == null) {
            helperInstance = new SealLoginState();
        }
        return helperInstance;
    }


    /**
     * Returns without doing anything when CipherOps is already ready, when there is no application
     * context, or when that context is not a WalletApplication.
     */
    public static void initialize(Context context) {
        if (CipherOps.isReady()) {
            return;
        }

        if (context == null || context.getApplicationContext() == null) {
            return;
        }

        if (!(context.getApplicationContext() instanceof WalletApplication)) {
            return;
        }


        WalletApplication walletApplication = (WalletApplication) context.getApplicationContext();

        try {
            // The builder gets the application and a fixed string. It then gets the listed rule
            // objects with their numeric parameters (4, 4, the range 1900 to 2100, and 6), debug
            // mode off, a logger and default options.
            CipherOps.Builder material = new CipherOps.Builder(walletApplication, "eyJhbGciOiJkaXIiLCJlbmMiOiJBMTI4Q0JDLUhTMjU2In0..j-dRy2CTxgt6hfE4z4ijtg.mU27Ad5bs8Rc94m3MlLcLL7y-O2kx1NREGthKjoafHnseONDIAL_y4gpKHCAFXnD1qcc3OOKF5seYfSRPzT3YzZl76-N9haWDYwqxiInpNVHMSEjW3ZhT1HK1JJ7G3H7CCLB6xNyMHeUdyxpe58Lt-uiKlqe_MNu3MeYWYX5msKTPjaOTQScanXektsL2nHXPbC1aF1Buz5gOYV644ayxYCwZJl2j_rveEqf3ioaF_9IW0MLCaLCn9wdDgkz-2vssUy0hMPga_tdjFN8WnQCdrqxxgvq41SAu7rFdLw0tVASfWzeycne6Z7VgyTEIeC6zrFa5ZQHpavbcwPSFmPFVNHoD8JJb87Ngxrk9n_zBAW2_uOJuHvIpIF7HOmWjNAmeOsXOP-buc-w5ZuI7AJQnCo9kG2jdFlQ5UYccxKwpqi2lTeYjVg1EuJfbFgLoz8Q4SoG1SkfPV1DYa7YmZoYO6Ef0cV3AwwA4WSrlp8DSWRun35Kg-filn1ymWa2zUFdczK_5vvmFIMIBBN-HaH-EGgFqOSxoeBVCJn16E3cjITH4O1AgDFPdlwIZXkIRdEjWDBZoFgPwRLzKp-V86aoWJr5ozS8hj41QRo_9IRkrbZOPc8ht4HrOOLmXdRMrmubDErYzkZmqgZ7GfpTnDqUSp8ilPnZCAZnlDEJPzJGx7wehYzPj46qroTvL37GHAfEYfMDbTSdvOOqFl6eRs2XGqqwJ2ArqWRGWH35PFAEVKQFTVLn30I8Lyh-DvW1WbdJEcS-FuLbxuusVHU0dMXximOGByX3074Ld3lydwoahYXdcJjq2j2fMQcF2WRMJ2fAU5e0MsQWMeC2TMMnuchJc7qZHtAnITGMIqzNDaKHBhqLcBrqnC2hHtmhWfebm-m1wfRAvlZTMN6qmBEbBfizzEE2muIz_je67x205N59szd5EA9IuA9qIP5k-ldihTnxZ5kq3jY0CchzJHgykD50OtWcMvd6i5-4KFHdwwhgmzFE1OEJdi_NnOuarfplvOMPLhDiK7307zrjsVKyzJvQyO6uPkRTqGJvSvXyVNzpKL0R59Fj-FmaXnlwhJRHvfHFnwhKp-KGACtDMWAYpK780r3KP6Au35DgjdW9wj2rDfulmeJ_u05Jol_kr7O3cUQ1qprICsIrbAWs1wNX4xKm-Ctfc690ps4V7yyH0J6GeKyPGy_wxDjIyHpJavQCFMyf5emW4tNE7FIZr6wpX6msNQ3L_CsGvPJ006LV-1msxqSl7TtqUghY3zFUsuiia7-lRIfYoCHbrFZ-IGEw5jmYH9Lirvc20uBnqFBwgbZSo9ADk4f8ygGRMumGi6qn4CC0zF7D8WVkmTrmdUVRfjV9bgxzD5hU0ukulXil32b-oivL93ceVKD6E0Xny7bL7EruqJgDPKleUkpfC0Mkeae1slQ5Ssk2IikfTHzPmMbJLpDGYjJxa06maV1t8BhEtSG0Yok5j61NSF4exLgZFTR1-txntoNtwpS4fBUhRN_T5QFf0cX2bVLHqT0f5bgyBt_L34TkSs3Oy5Hxdj0FzQIPMYiKpHjKFtj8B-L__TQUYOucoN2C-6YdFkfQbcnvvY0kiYLYZErgX4o8mEqo2eTKMv_MjJenh9Vg2Vk8l0KzX8ifRyrR0_SUKT0o-xtm9ghDUngfgwtmQtvzFdd_UwwLmqIVeH3NLAAoEnP4f4q1X1fdax5HwNuAWIo82c_jtYxmd219kknR3GWsKgKfQ-SxHf12OFgU_kEPc661npg36WjR-FHvgm4Td_bHfADi-1Xa7a1U_fRIguCdkI4DC8z9rnnrkf-yOdReDhzyqAuNFdG76V99PzF2RSA4WfgsjZh-md_KnhtIIhb630rn7te4HLsdyPaLgog95cETiu8b3q0pZ3k7xovj8HYXLJEdPHEkN_pFo49dOAx4NYR_OXaGQRI7lmgTbGA9BReqLXLjNDcSHmvCbGd032o5D9KtBvLz.twhg1LAgn9ASkt0UfVkkPw").setPasswordRules(
                    new PasswordRules.NumericOnlyRule(),
                    new PasswordRules.NoConsecutiveRule(4),
                    new PasswordRules.NoRepeatedCharRule(4),
                    new PasswordRules.NoYearRule(1900, 2100),
                    new PasswordRules.ExactLengthRule(6),
                    new NoPatternPasswordValidator()

            ).setDebugMode(false).setLogger(new LogCallback() {

                // Events and plain log messages are ignored, and only errors reach Logcat.
                @Override
                public void onEvent(final int eventType, final String key, final String value) {

                }

                @Override
                public void onError(final Throwable throwable) {
                    // An empty string stands in when the throwable has no message.
                    Log.e("SEAL_V3", throwable.getMessage() == null ? "" : throwable.getMessage(), throwable);
                }

                @Override
                public void log(final String message) {

                }
            }).setOptions(new DefaultOptions());

            // The config store starts with an empty map and an empty key list. The app id comes
            // from "client/app_id", or null if it is absent, and is handed to the integrity
            // provider.
            HashMap<String, String> configKeyValue = new HashMap<>();
            ArrayList<String> requiredKeys = new ArrayList<>();
            ConfigStore reader = new ConfigStore(context, null, configKeyValue, requiredKeys);
            final String appId = reader.getString("client/app_id", null);

            CipherOps.configure(
                    material.setIntegrityProvider(new HuaweiIntegrityProvider(appId)));
            EventDispatcher eventRegistry = OctopusSdk.getInstance().getRegistry();
            // Adding the listener to the registry's keys lets events raised after this point reach
            // it.
            ForegroundListUpdater listener = new ForegroundListUpdater(walletApplication);
            eventRegistry.keys.add(listener);

            // Hand events queued before registration to the new listener on the main thread.
            ArrayList pendingEvents = eventRegistry.queue;
            // pendingEvents is the registry's own queue, not a copy, so clear() empties the
            // registry's queue after the dispatch.
            if (!pendingEvents.isEmpty()) {
                Looper looper = Looper.getMainLooper();
                Handler handler = new Handler(looper);
                eventRegistry.dispatchList(pendingEvents, handler, listener);
                pendingEvents.clear();
            }
        } catch (Exception e) {
            // Any setup exception is logged and swallowed, so the caller gets no signal that
            // configuration failed.
            Log.e("SEAL_V3", "INIT EXCEPTION" + e.getMessage(), e);

            e.printStackTrace();
        }

    }


    /**
     * sessionState is dereferenced at once and must be non-null. Without an activation token, no
     * request is sent.
     */
    public static void activate(Context context, SessionState sessionState) {

        String activationCode = sessionState.getSealV3ActivationToken();

        if (activationCode == null) {
            return;
        }

        AuthExtrasRequest req = new AuthExtrasRequest(activationCode);

        // The device id is read from the SessionManager first. If that is empty, it falls back to
        // the "deviceTokenSource" preference and caches the result on the manager.
        SessionManager sessionManager = SessionManager.getInstance(context);
        String deviceId = sessionManager.deviceId;

        if (CommonUtilities.isNullOrEmpty(deviceId)) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(sessionManager.appContext);
            deviceId = defaultSharedPreferences.getString("deviceTokenSource", null);
            sessionManager.deviceId = deviceId;
        }

        String deviceToken = SessionManager.getInstance(context).getDeviceToken();

        // If either the id or the token is missing, the id becomes "FCM" when Google Play services
        // are available, or "HMS" otherwise, and is saved in memory and in preferences. The token
        // itself is not replaced, so it may still be empty when it is set as the reference.
        if (CommonUtilities.isNullOrEmpty(deviceId) || CommonUtilities.isNullOrEmpty(deviceToken)) {
            if (CommonUtils.isGooglePlayServicesAvailable(context)) {
                deviceId = "FCM";
            } else {
                deviceId = "HMS";
            }
            SessionManager sourceManager = SessionManager.getInstance(context);
            sourceManager.deviceId = deviceId;
            PreferenceManager.getDefaultSharedPreferences(sourceManager.appContext).edit().putString("deviceTokenSource", deviceId).apply();
        }

        req.setReference(deviceToken);
        // At this point deviceId is either the stored source or the "FCM"/"HMS" value chosen
        // above.
        req.setAuthMethod(PushProvider.valueOf(deviceId));

        // The result is delivered to a SealCallback built with the context, the session and 0.
        CipherOps.getInstance().request(req, new CryptoStringHelper(), new SealCallback(context, sessionState, 0));
    }

}
