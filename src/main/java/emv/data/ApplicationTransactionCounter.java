/*
 * Wraps an EMV Application Transaction Counter under tag 9F36. The constructor keeps the raw bytes
 * as the value and decodes them once into atcValue.
 */
package emv.data;

import app.binding.amount.PaymentUtils;

import app.util3.AppSettings;

import app.util3.ByteArray;

import app.util3.NumberUtil;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public final class ApplicationTransactionCounter extends TypedEmvValue<ByteArray> {

    public static final ByteArray atcTag = new ByteArray(new byte[]{(byte) 0x9F, 0x36}, 2);
    public final int atcValue;

    public ApplicationTransactionCounter(byte[] atcBytes) throws InvalidInputException {
        ByteArray atcArray = ByteArray.fromBytes(atcBytes);
        this.value = atcArray;
        // bytesToLong reads the bytes just wrapped, so atcValue matches value. The cast to int
        // keeps only the low 32 bits of the long.
        this.atcValue = (int) NumberUtil.bytesToLong(atcArray.data);
    }

    @Override
    public final String toString() {
        AppSettings log = PaymentUtils.getCachedConfig();
        String message = "[ApplicationTransactionCounter=" + this.atcValue + " (raw bytes=" + this.value + ")]";
        Object[] formatArgs = new Object[0];
        log.getClass();
        // The detailed description is only formatted; callers get the type name alone
        String.format(message, formatArgs);
        return "ApplicationTransactionCounter";
    }
}
