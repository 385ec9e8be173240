/*
 * Fetches the HMS push token on a new background thread and passes it to registerToken with
 * provider "hms" and source "HMS". The context is held weakly and checked only when the thread
 * runs.
 */
package app.text2;

import android.content.Context;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import app.util5.CommonUtilities;

import io.codevo.wallet.common.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;

public final class HmsPushTokenRegistrar extends PushTokenRegistrar {
    public final WeakReference<Context> contextRef;

    public HmsPushTokenRegistrar(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final void getPushToken() {
        // getToken blocks while it fetches, so each call starts its own thread instead of running
        // on the caller's.
        final Thread thread = new Thread("HMSInstanceIdThread") {

            @Override
            public void run() {
                try {
                    Context context = contextRef.get();
                    if (context != null) {
                        // The value stored under "client/app_id" is passed as the first argument
                        // of getToken.
                        String clientId = ((b6.d_2) a6.a_2.b(context)).d("client/app_id", null);
                        String token = HmsInstanceId.getInstance(context).getToken(clientId, "HCM");
                        Locale locale = StringUtils.TURKISH_LOCALE;

                        // A null or empty token is not registered.
                        if (!CommonUtilities.isNullOrEmpty(token)) {
                            // registerToken ignores this token when Google Play services are
                            // available on the device.
                            registerToken(context, token, "hms", "HMS");
                        }
                    }
                } catch (ApiException e) {
                    // Only ApiException is caught; the failure is logged and no token is
                    // registered.
                    Log.w("HmsPushTokenRegistrar", "HMS token fetch failed", e);
                }
            }
        };
        thread.start();
    }

}
