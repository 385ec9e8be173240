package card.model;

import apdu.ApduCodec;
import apdu.ApduCommand;
import apdu.ByteUtils;
import apdu.HexBytes;

/**
 * Model for tag DF4B.
 */
public final class CardLimitModel extends CardDataModel<HexBytes> implements ApduCommand {

    public static final HexBytes limitTag = new HexBytes(new byte[] {(byte) 0xDF, 0x4B}, 2);


    public CardLimitModel() {
        // The limit is always three bytes, and reset clears them in place instead of replacing the
        // array.
        value = HexBytes.allocate(3);
        ByteUtils.toHex(value);
        logger.getClass();
    }


    @Override
    public void reset() {
        ApduCodec.clear(value);
    }
}
