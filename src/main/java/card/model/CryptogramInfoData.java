package card.model;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

import cvm.CommandApduRequest;
import apdu.ApduCommand;
import app.util3.ByteArray;

/**
 * Model for the Cryptogram Information Data (tag 9F27).
 */
public final class CryptogramInfoData extends CardDataModel<Byte> implements ApduCommand {

    /**
     * Two-byte tag 9F27 that buildRecord pairs with the one-byte value.
     */
    public static final ByteArray cidTag = new ByteArray(new byte[] {(byte) 0x9F, 0x27}, 2);


    /**
     * Starts at 0x00, the same value reset restores.
     */
    public CryptogramInfoData() {
        this.value = (byte) 0x00;
        logger.getClass();
    }


    @Override
    public void reset() {
        this.value = 0x00;
    }


    /**
     * Sets the value to 0x80.
     */
    public void setDisabled() {
        // Only the top bit is set; 128 does not fit a signed byte and becomes -128, still 0x80 on
        // the wire.
        int val = 0b10000000;
        value = (byte) val;
        logger.getClass();
    }


    public ByteArray toBytes() {
        return ByteArray.ofByte(value);
    }


    /**
     * Builds a record with tag 9F27 and the cryptogram information.
     */
    public CommandApduRequest buildRecord()
            throws InvalidInputException, InvalidLengthException, InvalidTagException
    {
        final ByteArray cryptoBytes = ByteArray.ofByte(value);
        final ByteArray tag = CryptogramInfoData.cidTag;
        // The record is tag 9F27 followed by exactly one value byte.
        return new CommandApduRequest(tag, cryptoBytes);
    }
}
