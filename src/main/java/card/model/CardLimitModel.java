package card.model;

import apdu.ApduCodec;
import apdu.ApduCommand;
import apdu.ByteUtils;
import app.util3.ByteArray;

/**
 * Model for tag DF4B.
 */
public final class CardLimitModel extends CardDataModel<ByteArray> implements ApduCommand {

    public static final ByteArray limitTag = new ByteArray(new byte[] {(byte) 0xDF, 0x4B}, 2);


    public CardLimitModel() {
        // The limit is always three bytes, and reset clears them in place instead of replacing the
        // array.
        value = ByteArray.ofSize(3);
        ByteUtils.toHex(value);
        logger.getClass();
    }


    @Override
    public void reset() {
        ApduCodec.clear(value);
    }
}
