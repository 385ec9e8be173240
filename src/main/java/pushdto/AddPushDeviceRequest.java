package pushdto;

/**
 * Request body of PushApi; no caller sets a field on it yet, so it is sent as an empty JSON object.
 */
public final class AddPushDeviceRequest {
}
