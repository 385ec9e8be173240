package passdefine;

import java.io.Serializable;

/**
 * Body of PassDefineApi.getForgotPinStatus; nothing sets a field of it.
 */
public class ForgotPinStatusRequest implements Serializable {
}
