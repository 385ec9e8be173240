package app.model.response;

import java.io.Serializable;

/**
 * Reply of PassDefineApi.getForgotPinStatus; no caller reads a field of it.
 */
public class ForgotPinStatusResponse implements Serializable {
}
