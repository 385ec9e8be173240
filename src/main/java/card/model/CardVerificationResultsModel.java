package card.model;

import cdcvm.CdcvmResult;
import apdu.ByteUtils;
import app.util3.ByteArray;

/**
 * Holds the card verification results and updates their bits.
 */
public final class CardVerificationResultsModel extends CardDataModel<ByteArray> {

    /**
     * Bits only get set here, never cleared, so repeated events accumulate. Events not listed
     * leave the value unchanged.
     */
    public void applyEvent(final CdcvmResult event) {
        switch (event) {
            case OFFLINE_PIN_SUCCESS:
            case ONLINE_PIN_SUCCESS:
                setBit(3,  5, true);
                ByteUtils.toHex(value);
                logger.getClass();
                break;

            case ISSUER_CVM_REQUIRED:
                setBit(0,  2, true);
                setBit(3,  4, true);
                ByteUtils.toHex(value);
                logger.getClass();
                break;

            case ISSUER_BLOCKED:
                setBit(0,  2, true);
                ByteUtils.toHex(value);
                logger.getClass();
                break;

            case NO_CVM_REQUIRED:
                setBit(0,  2, true);
                ByteUtils.toHex(value);
                logger.getClass();
                // NO_CVM_REQUIRED sets bits 2 and 0 of byte 0, ORing in 0x05.
                setBit(0, 0, true);
                ByteUtils.toHex(value);
                break;

            default:
                break;
        }
    }


    /**
     * The branch not taken is left as it was, so both bits can end up set across calls.
     */
    public void setVerifiedFlag(final boolean fromCoin) {
        if (fromCoin) {
            setBit(3,  1, true);
        } else {
            setBit(3,  2, true);
        }
        ByteUtils.toHex(value);
        logger.getClass();
    }


    public void clearBits() {
        final byte[] bytes = value.raw;

        // byte 3: bit 0 cleared; byte 5: bit 3 cleared
        byte mask = (byte) 0b11111111;
        // Clears 0x01 in byte 3 and 0x08 in byte 5, so the value needs at least six bytes.
        bytes[3] &= mask & 0b11111110;
        bytes[5] &= mask & 0b11110111;

        ByteUtils.toHex(value);
        logger.getClass();
    }


    /**
     * ORs 0xA0 into byte 0 and clears nothing.
     */
    public void setDefaults() {
        setBit(0,  7, true);
        setBit(0,  5, true);
        ByteUtils.toHex(value);
        logger.getClass();
    }


    /**
     * other must be at least as long as value, or the loop runs past its end.
     */
    public void andWith(final ByteArray other) {
        for (int i = 0; i < value.raw.length; i++) {
            value.raw[i] = (byte) (value.raw[i] & other.raw[i]);
        }
        ByteUtils.toHex(value);
        logger.getClass();
    }


    /**
     * Bit n counts from the least significant bit: setBit(3, 5, true) ORs 0x20 into byte 3.
     */
    public void setBit(final int byteIndex, final int n, final boolean flag) {

        final byte[] bytes = value.raw;
        byte b = bytes[byteIndex];

        if (flag) {
            b |= (byte) 0xFF & (1 << n);
        } else {
            b &= (byte) 0xFF & ~(1 << n);
        }

        bytes[byteIndex] = b;
    }


    @Override
    public String toString() {
        return "CardVerificationResultsModel";
    }
}
