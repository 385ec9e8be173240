package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON payload with device details.
 */
public final class ScanPayload implements JsonSerializable {

	public String deviceId;
	public String model;
	public String osVersion;
	public int sdkVersion;

	@Override
	public final String toJson() {
		// Each put has its own try, so a failure drops only that field.
		final JSONObject json = new JsonPayload();
		try {
			// org.json's put with a null value removes the key, so null strings are left out.
			// sdkVersion is always written.
			json.put((String) ProtoSignatureReader.deviceIdKey.decode(), deviceId);
		} catch (JSONException e) {
			// value left out
		}
		try {
			json.put((String) ProtoSignatureReader.modelKey.decode(), model);
		} catch (JSONException e) {
			// value left out
		}
		try {
			json.put((String) ProtoSignatureReader.osVersionKey.decode(), osVersion);
		} catch (JSONException e) {
			// value left out
		}
		try {
			json.put((String) ProtoSignatureReader.sdkVersionKey.decode(), sdkVersion);
		} catch (JSONException e) {
			// value left out
		}
		return json.toString();
	}

}
