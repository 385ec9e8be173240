/*
 * Holds Card Verification Results bytes and edits them in place. The named setters OR single bits
 * into fixed bytes through setBit, and andWith masks every byte against an operand.
 */
package emv.data;

import app.util3.AppSettings;
import app.util3.ByteArray;

public final class CardVerificationResults extends TypedEmvValue<ByteArray> {

    /**
     * Clears each bit of the chosen byte that is not set in operand. For example, 0x6F AND 0x0F
     * gives 0x0F.
     */
    public final void andByteAt(byte operand, int index) {
        ByteArray byteArray = this.value;
        byteArray.data[index] = (byte) (operand & byteArray.data[index]);
    }

    /**
     * Loops over this value's length, so operand must be at least that long. Otherwise an
     * ArrayIndexOutOfBoundsException stops the loop with earlier bytes already masked.
     */
    public final void andWith(ByteArray operand) {
        int index = 0;
        while (true) {
            ByteArray value = this.value;
            if (index < value.data.length) {
                andByteAt(operand.data[index], index);
                index++;
            } else {
                value.toHexString();
                AppSettings log = this.log;
                log.getClass();
                return;
            }
        }
    }

    // Sets the given bit (0 = least significant) in the byte at index
    public final void setBit(int index, int bit) {
        byte[] bArr = this.value.data;
        // For example, bit 5 on a byte of 0x80 gives 0x80 | 0x20 = 0xA0. Bits already set are
        // never cleared.
        bArr[index] = (byte) ((1 << bit) | bArr[index]);
    }

    public final void setByte0Bits7And5() {
        setBit(0, 7);
        setBit(0, 5);
        this.value.toHexString();
        AppSettings log = this.log;
        log.getClass();
    }

    public final void setByte3Bit5() {
        setBit(3, 5);
        this.value.toHexString();
        AppSettings log = this.log;
        log.getClass();
    }

    public final void setByte0Bit2() {
        setBit(0, 2);
        this.value.toHexString();
        AppSettings log = this.log;
        log.getClass();
    }

    /**
     * Goes through setByte0Bit2 first, so byte 0 gains 0x05 in total.
     */
    public final void setByte0Bits2And0() {
        setByte0Bit2();
        setBit(0, 0);
        this.value.toHexString();
        AppSettings log = this.log;
        log.getClass();
    }

    public final void setByte3Bit3() {
        setBit(3, 3);
        this.value.toHexString();
        AppSettings log = this.log;
        log.getClass();
    }

    public final void setByte1Bit6() {
        setBit(1, 6);
        this.value.toHexString();
        AppSettings log = this.log;
        log.getClass();
    }

    public final void setByte5Bit3() {
        setBit(5, 3);
        this.value.toHexString();
        AppSettings log = this.log;
        log.getClass();
    }

    /**
     * Success sets bit 1 of byte 3 (0x02) and failure sets bit 2 (0x04). Neither call clears the
     * other bit, so both can end up set.
     */
    public final void setVerificationOutcome(boolean verificationSuccess) {
        if (verificationSuccess) {
            setBit(3, 1);
        } else {
            setBit(3, 2);
        }
        this.value.toHexString();
        AppSettings log = this.log;
        log.getClass();
    }

    @Override
    public final String toString() {
        return "CardVerificationResultsModel";
    }
}
