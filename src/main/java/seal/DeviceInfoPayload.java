/*
 * Serializes a device token and version fields into a JSON string. When tokenInfo is null, only
 * the two version keys are written.
 */
package seal;

import provider.ArrayFactory;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoPayload
{
	public final SealRequestFactory.DeviceToken tokenInfo;
	public Long googlePlayServicesVersion;
	public String sdkVersion;

	public DeviceInfoPayload(SealRequestFactory.DeviceToken tokenInfo)
	{
		this.tokenInfo = tokenInfo;
	}

	public final String toJson()
	{
		JSONObject json = new JsonBody();

		SealRequestFactory.DeviceToken tokenInfo = this.tokenInfo;
		if (tokenInfo != null)
		{
			// org.json drops a key put with a null value, so name, description, version and
			// vendorIdentifier never appear, and null version fields below are omitted too.
			try { json.put("name", null); } catch (JSONException e) { }
			try { json.put("description", null); } catch (JSONException e) { }
			try { json.put("deviceToken", tokenInfo.token); } catch (JSONException e) { }
			// tokenSource 0 gives null, so the key is left out. Otherwise ArrayFactory.ordinal
			// returning 1 gives HMS, and any other result gives FCM.
			try { json.put("deviceTokenSource", tokenInfo.tokenSource == 0 ? null :
					(!(ArrayFactory.ordinal(tokenInfo.tokenSource) == 1) ? "FCM" : "HMS")); } catch (JSONException e) { }
			try { json.put("version", null); } catch (JSONException e) { }
			try { json.put("vendorIdentifier", null); } catch (JSONException e) { }
		}

		try { json.put("googlePlayServicesVersion", googlePlayServicesVersion); } catch (JSONException e) { }
		try { json.put("sdkVersion", sdkVersion); } catch (JSONException e) { }

		return json.toString();
	}
}
