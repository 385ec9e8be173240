package pin;

/**
 * The outcome of a Seal PIN step (creation, change or check), as RequestContext.getConfig() gives it.
 * Listeners branch on the position: VALID (0) goes on with the flow, INVALID (1) carries the GUID
 * header the app continues with, PIN_OPERATION_FAILED (4) and LOCKED (5) stop it.
 */
public enum PinStatus {
    VALID,
    INVALID,
    INSECURE,
    PREVIOUSLY_USED_PIN,
    PIN_OPERATION_FAILED,
    LOCKED,
    DEVICE_LOCKED,
    INVALID_CAPTCHA
}
