package app.apdu;

/**
 * The status words (SW1 SW2, ISO/IEC 7816-4) that the card reader tells apart. UNKNOWN stands for every other
 * pair: its sw2 is null, so ApduResponse2 never matches it and keeps it as the default.
 */
public enum StatusWord {
    SW_9000((byte) 0x90, (byte) 0x00, "Normal processing"),
    SW_6985((byte) 0x69, (byte) 0x85, "Conditions of use not satisfied"),
    UNKNOWN((byte) 0x00, null, "Unknown status");

    public final byte sw1;
    public final Byte sw2;
    public final String description;

    StatusWord(byte sw1, Byte sw2, String description) {
        this.sw1 = sw1;
        this.sw2 = sw2;
        this.description = description;
    }
}
