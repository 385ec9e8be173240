/*
 * Builds a JSON object that holds a push token and its source, trying Firebase first and Huawei
 * Mobile Services second. toJson calls the static getFcmToken and, only when that result is null
 * or empty, getHmsToken. getHmsToken reads the context field, so context must be set first. Each
 * lookup catches missing-library and lookup errors and returns null, so a device without either
 * service gets an empty object.
 */
package push.token;

import android.content.Context;

import app.attestation.JsonPayloadSource;
import config.ConfigStore;
import app.instance.AppInstanceCache;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public final class PushTokenProvider implements JsonPayloadSource {
    public Context context;

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();

            String fcmToken = getFcmToken();
            if (!"".equals(fcmToken) && fcmToken != null) {
                json.put("pushToken", fcmToken);
                json.put("pushTokenSource", "FCM");
            } else {
                String hmsToken = getHmsToken();
                if (!"".equals(hmsToken) && hmsToken != null) {
                    json.put("pushToken", hmsToken);
                    json.put("pushTokenSource", "HMS");
                }
            }
            return json;
        } catch (Exception ignored) {
            return new JSONObject();
        }
    }

    public static String getFcmToken() {
        String token = null;
        try {
            // Referencing the class makes it load, so a build without the Firebase Messaging
            // library throws a LinkageError, which the catch below absorbs.
            if (!"".equals(FirebaseMessaging.class.getName())) {
                Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();

                // Blocks the calling thread for at most 500 ms. A timeout, failure or interruption
                // leaves token null, which triggers the FirebaseInstanceId fallback.
                token = Tasks.await(tokenTask,
                        500L,
                        TimeUnit.MILLISECONDS
                );
            }
        } catch (LinkageError | InterruptedException | ExecutionException | TimeoutException ignored) {
        }
        if (token == null) {
            try {
                if (!"".equals(FirebaseInstanceId.class.getName())) {
                    token = FirebaseInstanceId.getInstance().getToken();
                }
            } catch (LinkageError ignored) {
            }
        }
        return token;
    }

    public final String getHmsToken() {
        Context context = this.context;
        try {
            if (!"".equals(AppInstanceCache.class.getName()) &&
                    !"".equals(HmsInstanceId.class.getName())) {
                // The app id comes from the "client/app_id" config key, with null as the default,
                // and is passed to HmsInstanceId.getToken with scope "HCM".
                String appId = ((ConfigStore) AppInstanceCache.getInstance(context)).getString("client/app_id",
                        null
                );
                return HmsInstanceId.getInstance(context).getToken(appId, "HCM");
            }
        } catch (LinkageError | ApiException ignored) {
        }
        return null;
    }
}
