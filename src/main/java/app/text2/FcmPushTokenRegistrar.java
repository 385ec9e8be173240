/*
 * Fetches the Firebase Cloud Messaging token asynchronously and passes it to registerToken with
 * provider "gcm" and source "FCM". Only a weak reference to the context is kept, so the callback
 * registers nothing once the context has been collected.
 */
package app.text2;

import android.content.Context;
import android.util.Log;

import b5.j_2;

import com.google.firebase.messaging.FirebaseMessaging;

import app.util5.CommonUtilities;

import i5.f_2;

import io.codevo.wallet.common.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;

import y3.c_2;
import y3.g_2;
import y3.i_2;

public final class FcmPushTokenRegistrar extends PushTokenRegistrar {

    public final WeakReference<Context> contextRef;

    public FcmPushTokenRegistrar(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final void getPushToken() {
        // Starts the task chain from FirebaseMessaging; the completion callback below receives the
        // String result.
        g_2<j_2> instanceIdResult = FirebaseMessaging.a().b.h();
        instanceIdResult.f(i_2.a, f_2.a).c(new c_2<String>() {
            @Override
            public final void b(g_2<String> task) {
                // When task.n() is false, the warning is logged with task.i() and no token is
                // registered.
                if (!task.n()) {
                    Log.w("FcmPushTokenRegistrar", "Fetching FCM token failed", task.i());
                } else {
                    String pushRegistrationToken = task.j();
                    Locale locale = StringUtils.TURKISH_LOCALE;

                    // A null or empty token is not registered.
                    if (!CommonUtilities.isNullOrEmpty(pushRegistrationToken)) {
                        Context context = contextRef.get();
                        // The context may already be gone when the callback runs.
                        if (context != null) {
                            registerToken(context, pushRegistrationToken, "gcm", "FCM");
                        }
                    }
                }
            }
        });
    }

}
