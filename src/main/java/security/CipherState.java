package security;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads the signed (JWS) result of a device-integrity check: HuaweiIntegrityChecker looks at its
 * "error" and "basicIntegrity" claims.
 */
public final class CipherState {
    private CipherState() {
    }

    /**
     * The payload (second) segment of a compact JWS, Base64url-decoded and parsed as JSON. A string
     * without that segment throws ArrayIndexOutOfBoundsException; bad Base64 or JSON throws too.
     */
    public static JSONObject parsePayload(String jws) throws JSONException {
        String payload = jws.split("\\.")[1];
        byte[] json = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return new JSONObject(new String(json, StandardCharsets.UTF_8));
    }
}
