package pin;

/** Why the Seal SDK asks for the PIN (AuthRequest.getStatusType()). */
public enum PinStatusType {
    PIN_EXPIRED
}
