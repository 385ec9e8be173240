/*
 * Holds a three-byte flag value under tag DF4B. setFlagBits ORs a mask into the middle byte, and
 * wipe hands the bytes to Wiper.
 */
package emv.data;

import app.util3.ByteArray;
import app.util3.AppSettings;
import app.util3.Wipeable;
import util.Wiper;

public final class StatusFlagsValue extends TypedEmvValue implements Wipeable {

    public static final ByteArray statusFlagsTag = new ByteArray(new byte[]{(byte) 0xDF, 0x4B}, 2);

    public StatusFlagsValue() {
        ByteArray byteArray = ByteArray.withLength(3);
        this.value = byteArray;
        AppSettings log = this.log;
        byteArray.toHexString();
        log.getClass();
    }

    @Override
    public final void wipe() {
        Wiper.wipe((Wipeable) this.value);
    }

    public final void setFlagBits(byte mask) {
        byte[] bArr = ((ByteArray) this.value).data;
        // Only byte 1 changes. For example, mask 0x04 on 0x01 gives 0x05, and bits already set
        // stay set.
        bArr[1] = (byte) (bArr[1] | mask);
    }
}
