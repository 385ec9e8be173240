package app.apdu;

import app.emv2.HexUtil;
import app.emv2.TlvNode;

import java.util.Arrays;

public final class ApduResponse2 {
    public final StatusWord status;
    public byte[] data;
    public TlvNode tlv;

    public ApduResponse2(byte[] responseBytes, boolean parseTlv) {
        // The status word is the last two bytes, so a shorter response has none.
        if (responseBytes.length < 2) {
            throw new IllegalArgumentException("unable to parse responses shorter than 2 bytes");
        }
        byte sw1 = responseBytes[responseBytes.length - 2];
        Byte bSw2 = Byte.valueOf(responseBytes[responseBytes.length - 1]);
        StatusWord resolvedStatus = StatusWord.UNKNOWN;
        // A pair that matches no constant, or only constants with a null sw2, leaves UNKNOWN,
        // which counts as an error.
        for (StatusWord swEnum : StatusWord.UNKNOWN.getDeclaringClass().getEnumConstants()) {
            if (sw1 == swEnum.sw1 && swEnum.sw2 != null && bSw2.equals(swEnum.sw2)) {
                resolvedStatus = swEnum;
                break;
            }
        }
        this.status = resolvedStatus;
        // On any status other than 9000, data and tlv stay null. With 9000 and no body, data stays
        // null.
        if (!isError()) {
            if (responseBytes.length > 2) {
                this.data = Arrays.copyOf(responseBytes, responseBytes.length - 2);
            }
            if (parseTlv) {
                this.tlv = new TlvNode(this.data, 0);
            }
        }
    }

    /**
     * Only 9000 counts as success. Every other status, UNKNOWN included, is an error.
     */
    public final boolean isError() {
        if (this.status != StatusWord.SW_9000) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        if (isError()) {
            return "Error" + this.status.description;
        }
        if (this.tlv == null) {
            return HexUtil.bytesToHex(this.data);
        }
        return this.tlv.toString();
    }
}
