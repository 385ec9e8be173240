package app.emv2;

import java.util.Arrays;

/**
 * The EMV data object tags that the card reader names (EMV Book 3, Annex A), each with its tag bytes and a
 * readable label for TlvNode.toString; a tag that is not listed here reads as UNKNOWN.
 */
public enum Tag2 {
    TAG_5A(new byte[]{0x5A}, "Application Primary Account Number (PAN)"),
    TAG_57(new byte[]{0x57}, "Track 2 Equivalent Data"),
    CARDHOLDER_NAME(new byte[]{0x5F, 0x20}, "Cardholder Name"),
    TAG_82(new byte[]{(byte) 0x82}, "Application Interchange Profile"),
    TAG_8C(new byte[]{(byte) 0x8C}, "Card Risk Management Data Object List 1 (CDOL1)"),
    TAG_8D(new byte[]{(byte) 0x8D}, "Card Risk Management Data Object List 2 (CDOL2)"),
    AFL(new byte[]{(byte) 0x94}, "Application File Locator (AFL)"),
    PDOL(new byte[]{(byte) 0x9F, 0x38}, "Processing Options Data Object List (PDOL)"),
    CDOL_EXTRA(new byte[]{(byte) 0x9F, 0x49}, "Dynamic Data Authentication Data Object List (DDOL)"),
    TERMINAL_TRANSACTION_QUALIFIERS(new byte[]{(byte) 0x9F, 0x66}, "Terminal Transaction Qualifiers (TTQ)"),
    UNKNOWN(new byte[0], "Unknown");

    public final byte[] bytes;
    public final String label;

    Tag2(byte[] bytes, String label) {
        this.bytes = bytes;
        this.label = label;
    }

    /** The constant whose tag bytes equal the given ones; UNKNOWN when none does. */
    public static Tag2 fromBytes(byte[] tag) {
        for (Tag2 value : values()) {
            if (Arrays.equals(value.bytes, tag)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
