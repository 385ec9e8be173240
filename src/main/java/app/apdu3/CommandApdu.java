/*
 * Base class for command APDUs built from raw bytes. The constructor checks the minimum header
 * length, keeps the array and the listener from ConfigFactory, then runs the subclass hook.
 * getData extracts the body using the Lc byte.
 */
package app.apdu3;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipInputException;

import app.apdu2.ApduListener;

import app.errors.ErrorCode;

import app.apdu.ApduCodec;
import app.apdu.ApduCommand;
import app.apdu.ConfigFactory;
import app.util3.ByteArray;

public abstract class CommandApdu implements ApduCommand {

    public final byte[] raw;
    public final ApduListener crypto;

    /**
     * onInit is called last, so raw and crypto are already set when it runs. It still runs before
     * any subclass constructor body or field initialiser.
     */
    public CommandApdu(final byte[] raw) throws MChipInputException {
        if (raw == null || raw.length < 4) {
            final ErrorCode errorCode = ErrorCode.WRONG_COMMAND_LENGTH;
            final MChipInputException ex = new MChipInputException("WRONG_COMMAND_LENGTH");
            ex.errorCode = errorCode;
            throw ex;
        }
        this.raw = raw;
        this.crypto = ConfigFactory.getListener();
        this.onInit();
    }

    public abstract void onInit();

    @Override
    public void validate() {
        ApduCodec.validate(this.raw);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("[Raw=");
        final byte lc = this.raw.length > 4 ? this.raw[4] : (byte) 0;
        sb.append(ByteArray.fromBytes(this.raw).toHexString()).append("\n").append(String.format("P1=%02X, P2=%02X, Lc=%02X", this.raw[2], this.raw[3], lc)).append("]");
        return "CommandApdu";
    }

    public final byte[] getData() {
        final int available = Math.max(0, this.raw.length - 5);
        // Lc is read unsigned and capped by the bytes present after offset 5. For example, 10
        // bytes with Lc 0x80 give min(128, 5) = 5.
        final int n = this.raw.length > 4 ? Math.min(this.raw[4] & 0xFF, available) : 0;
        final byte[] array = new byte[n];
        System.arraycopy(this.raw, 5, array, 0, n);
        return array;
    }
}
