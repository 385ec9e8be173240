package app.apdu;

import app.emv2.HexUtil;

/**
 * Encodes as four header bytes, then Lc and the data when data is set, then a 0x00 Le byte.
 */
public abstract class ApduCommand {

    /**
     * Class byte
     */
    public byte cla;

    /**
     * Instruction byte
     */
    public byte ins;

    /**
     * Parameter 1
     */
    public byte p1;

    /**
     * Parameter 2
     */
    public byte p2;

    /**
     * Length of command data
     */
    public byte lc;

    /**
     * Command data, or null when there is none
     */
    public byte[] data = null;

    public abstract String getDescription();

    /**
     * Returns APDU command as {@code byte} array.
     *
     * @return APDU command
     */
    public final byte[] toBytes() {
        final byte[] data = this.data;
        // The buffer size follows the declared Lc, not the actual data length.
        final byte[] ret = new byte[null == data ? 5 : ((this.lc & 0xff) + 6)];
        int offset = 0;

        //@formatter:off
        ret[offset++] = this.cla;
        ret[offset++] = this.ins;
        ret[offset++] = this.p1;
        ret[offset++] = this.p2;
        //@formatter:on

        if (null != data) {
            ret[offset++] = this.lc;
            for (byte datum : data) {
                ret[offset++] = datum;
            }
        }

        // The same 0x00 Le byte ends both forms.
        ret[offset++] = (byte) 0x00;
        return ret;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public final String toString() {
        // Shows the description next to the full encoded command in hex.
        return "(" + getDescription() + ") " + HexUtil.bytesToHex(toBytes());
    }

}
