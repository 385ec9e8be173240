package seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The device body SEAL sends on registration and device update: push token source and versions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoPayloadTest {

    private static JSONObject payload(int tokenSource) throws Exception {
        SealRequestFactory.DeviceToken token = new SealRequestFactory.DeviceToken();
        token.token = "push-token";
        token.tokenSource = tokenSource;
        DeviceInfoPayload payload = new DeviceInfoPayload(token);
        payload.sdkVersion = "2.3.3";
        return new JSONObject(payload.toJson());
    }

    @Test
    public void tokenSourceNamesThePushService() throws Exception {
        JSONObject fcm = payload(1);
        assertEquals("push-token", fcm.getString("deviceToken"));
        assertEquals("FCM", fcm.getString("deviceTokenSource"));
        assertEquals("2.3.3", fcm.getString("sdkVersion"));
        assertFalse(fcm.has("googlePlayServicesVersion"));
        assertEquals("HMS", payload(2).getString("deviceTokenSource"));
        // No source: the field is left out, the token is still sent.
        JSONObject none = payload(0);
        assertFalse(none.has("deviceTokenSource"));
        assertEquals("push-token", none.getString("deviceToken"));
    }
}
