package app.device;

import model4.BaseRequest;

/**
 * The device step of the password setup for Seal v3 users: carries the device token stored in the
 * session. The reply is a CountryPhoneDataResponse.
 */
public final class DeviceRequest extends BaseRequest {

	private String deviceId;

	public void setDeviceId(final String deviceId) {
		this.deviceId = deviceId;
	}
}
