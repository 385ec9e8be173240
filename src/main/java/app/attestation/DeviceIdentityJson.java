package app.attestation;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import seal.DeviceInfo2;

/**
 * The first payload source of the attestation: the device the token is made on (the same deviceInfo
 * keys that DeviceSealClient puts in the stored key data).
 */
public final class DeviceIdentityJson implements JsonPayloadSource {
    public final SafetyNetClient client;

    public DeviceIdentityJson(SafetyNetClient client) {
        this.client = client;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("apiLevel", Build.VERSION.SDK_INT);
            json.put("vendor", Build.MANUFACTURER);
            json.put("model", Build.MODEL);
            Context context = client.context;
            if (context != null) {
                json.put("androidId", DeviceInfo2.getAndroidId(context));
            }
        } catch (JSONException e) {
            client.logError("Cannot add device identity", e);
        }
        return json;
    }
}
