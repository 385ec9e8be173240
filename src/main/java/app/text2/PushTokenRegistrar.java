/*
 * Base for the push token fetchers: subclasses implement getPushToken and hand the fetched token
 * to the static registerToken. The token is sent on only once a registration id exists, and it
 * takes the CipherOps path or the SealContainer request path depending on
 * SealV3Manager.isSealV3User.
 */
package app.text2;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Locale;

import app.ixdalia.SealV3Manager;
import app.util2.CommonUtils;
import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.sealmfa.CipherOps;
import io.codevo.sealmfa.PushProvider;
import seal.SealRequestFactory;
import seal.SealContainer;
import app.state.SessionManager;
import app.util5.CommonUtilities;

public abstract class PushTokenRegistrar implements PushTokenProvider {

    /**
     * Saves the token, its source and its provider, then registers the token with the Seal service
     * in use and with SelriVo when it is initialized.
     */
    public static void registerToken(Context context, String pushRegistrationToken, String serviceProvider, String tokenSource) {
        // An HMS token is dropped entirely when Google Play services are available; e.g. provider
        // "hms" on such a device stores and sends nothing, while an FCM token always goes through.
        if (!("hms".equals(serviceProvider) && CommonUtils.isGooglePlayServicesAvailable(context))) {
            SessionManager sessionManager = SessionManager.getInstance(context);
            sessionManager.deviceToken = pushRegistrationToken;
            // apply writes to the default shared preferences asynchronously; the session field is
            // set at once.
            PreferenceManager.getDefaultSharedPreferences(sessionManager.appContext).edit().putString("deviceToken", pushRegistrationToken).apply();
            SessionManager sessionManager2 = SessionManager.getInstance(context);
            // The source, "FCM" or "HMS", goes into the session's deviceId field and the
            // "deviceTokenSource" key.
            sessionManager2.deviceId = tokenSource;
            PreferenceManager.getDefaultSharedPreferences(sessionManager2.appContext).edit().putString("deviceTokenSource", tokenSource).apply();
            PreferenceManager.getDefaultSharedPreferences(SessionManager.getInstance(context).appContext).edit().putString("MOBILE_SERVICE_PROVIDER", serviceProvider).apply();
            // The registration id comes from the CipherOps session for V3 users and from
            // SealContainer for the rest.
            String registrationId = SealV3Manager.isSealV3User() ? CipherOps.getSession().getRegistrationId() : SealContainer.getInstance().getRegistrationId();
            Locale locale = StringUtils.TURKISH_LOCALE;
            // Without a registration id the token stays saved locally but is sent neither to Seal
            // nor to SelriVo.
            if (!CommonUtilities.isNullOrEmpty(registrationId)) {
                if (SealV3Manager.isSealV3User()) {
                    // PushProvider.valueOf needs tokenSource to match an enum constant name
                    // exactly, or it throws IllegalArgumentException.
                    CipherOps.getPushService().registerPushToken(pushRegistrationToken, PushProvider.valueOf(tokenSource));
                } else {
                    SealRequestFactory.DeviceToken token = new SealRequestFactory.DeviceToken();
                    token.token = pushRegistrationToken;
                    if ("hms".equals(serviceProvider)) {
                        // HMS tokens get tokenSource 2; other tokens keep the field's default.
                        token.tokenSource = 2;
                    }
                    SealContainer.getRequestFactory().register(token, new TextHelper());
                }
                // The SelriVo update is skipped until its container is initialized.
                if (SelriVoContainer.isInitialized()) {
                    SelriVoContainer.getPushNotificationManager().updatePushToken(context, pushRegistrationToken);
                }
            }
        }
    }
}
