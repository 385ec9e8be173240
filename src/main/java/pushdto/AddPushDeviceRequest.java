package pushdto;

/**
 * Request body of PushApi.addPushDevice, sent by the login push-device offer (SmsOtpViewModel) with
 * whether the location permission was granted.
 */
public final class AddPushDeviceRequest {
    private Boolean locationPermission;

    public final void setLocationPermission(Boolean locationPermission) {
        this.locationPermission = locationPermission;
    }
}
