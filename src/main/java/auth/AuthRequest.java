package auth;

import pin.PinStatusType;

/** The Seal SDK's request for the user's PIN, handed to an AuthHandler; says why the PIN is asked. */
public class AuthRequest {
    private final PinStatusType statusType;

    public AuthRequest(PinStatusType statusType) {
        this.statusType = statusType;
    }

    public PinStatusType getStatusType() {
        return statusType;
    }
}
