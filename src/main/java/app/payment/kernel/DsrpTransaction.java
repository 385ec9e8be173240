/*
 * DSRP kernel transaction: reports its channel as DSRP and checks a caller's input before keeping
 * a copy of it. validateInput runs its checks in two passes, turns an InvalidInputException from
 * the second pass into an MChipDsrpInputException, and only then stores the copy in dsrpData. Any
 * other throwable is rethrown unchanged through sneakyThrow.
 */
package app.payment.kernel;

import app.crypto.TransactionInput;

import app.payment.cryptogram.DsrpInputData;

import app.util3.ByteArray;
import app.util3.NumberUtil;

import model.ChannelType;
import types.CryptogramType;

import errorcode.ProfileErrorCode;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipDsrpInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import java.util.Calendar;
import java.util.Objects;

public final class DsrpTransaction extends TransactionBase {
    public DsrpInputData dsrpData;

    @Override
    public final ChannelType getKernelType() {
        return ChannelType.DSRP;
    }

    public final void validateInput(TransactionInput input) throws MChipDsrpInputException {
        // Error code attached to the exception thrown when the inner checks raise
        // InvalidInputException.
        ProfileErrorCode profileErrorCode = ProfileErrorCode.ERROR_DSRP_INPUT_INVALID;

        try {
            // Input that is not a DsrpInputData throws ClassCastException here, which the outer
            // catch rethrows as is.
            DsrpInputData dsrpInputData = (DsrpInputData) input;

            ByteArray.of(dsrpInputData.cardKey);
            ByteArray.of(dsrpInputData.signatureData);

            CryptogramType encryptionContext = dsrpInputData.encryptionContext;

            ByteArray.of(dsrpInputData.sessionData);

            // Each pair of digits must parse as a number
            if (dsrpInputData.mac != null) {
                byte[] mac = dsrpInputData.mac;
                // The first three pairs of characters of this hex text are parsed as decimal ints,
                // so text "251231" gives 25, 12 and 31. A pair holding a letter such as "1a"
                // throws NumberFormatException, and text shorter than six characters makes charAt
                // throw.
                String expirationMonth = new ByteArray(mac, mac.length).toHexString();
                Integer.parseInt(String.valueOf(expirationMonth.charAt(0)) + expirationMonth.charAt(1));
                Integer.parseInt(String.valueOf(expirationMonth.charAt(2)) + expirationMonth.charAt(3));
                Integer.parseInt(String.valueOf(expirationMonth.charAt(4)) + expirationMonth.charAt(5));
            } else {
                Calendar instance = Calendar.getInstance();
                instance.get(1);
                instance.get(2);
                instance.get(5);
            }

            ByteArray.from(dsrpInputData.flags);
            ByteArray.of(dsrpInputData.cipherText);

            this.logger.getClass();
            Objects.toString(encryptionContext);

            // Only an InvalidInputException from this block is converted; a NumberFormatException
            // from the pair parsing is not one, so it leaves through the outer catch unchanged.
            try {
                NumberUtil.validate(((DsrpInputData) input).sessionData);
                NumberUtil.validate(((DsrpInputData) input).signatureData);
                NumberUtil.validate(ByteArray.of(((DsrpInputData) input).cipherText).bytes);
                NumberUtil.validate(ByteArray.of(((DsrpInputData) input).cardKey).bytes);

                if (((DsrpInputData) input).mac != null) {
                    byte[] mac2 = ((DsrpInputData) input).mac;
                    String expirationMonth2 = new ByteArray(mac2, mac2.length).toHexString();
                    Integer.parseInt(String.valueOf(expirationMonth2.charAt(0)) + expirationMonth2.charAt(1));
                    Integer.parseInt(String.valueOf(expirationMonth2.charAt(2)) + expirationMonth2.charAt(3));
                    Integer.parseInt(String.valueOf(expirationMonth2.charAt(4)) + expirationMonth2.charAt(5));
                } else {
                    Calendar instance = Calendar.getInstance();
                    instance.get(1);
                    instance.get(2);
                    instance.get(5);
                }
            } catch (InvalidInputException unused) {
                // The exception carries the DSRP error code in its field a, so callers can read
                // the code without parsing the message.
                MChipEngineException exception = new MChipDsrpInputException("ERROR_DSRP_INPUT_INVALID");
                exception.a = profileErrorCode;
                throw exception;
            }

            // dsrpData is replaced only after every check above returned normally, so a failed
            // validation leaves any earlier value in place. The copy is shallow: it holds the same
            // field references as the input, arrays included.
            DsrpInputData dsrpInputData2 = new DsrpInputData();
            this.dsrpData = dsrpInputData2;
            dsrpInputData2.cardKey = dsrpInputData.cardKey;
            dsrpInputData2.sessionData = dsrpInputData.sessionData;
            dsrpInputData2.flags = dsrpInputData.flags;
            dsrpInputData2.cipherText = dsrpInputData.cipherText;
            dsrpInputData2.mac = dsrpInputData.mac;
            dsrpInputData2.signatureData = dsrpInputData.signatureData;
            dsrpInputData2.encryptionContext = dsrpInputData.encryptionContext;
            dsrpInputData2.toString();
        } catch (Throwable th) {
            // sneakyThrow never returns; writing throw here only satisfies the compiler, and the
            // original throwable, checked or not, reaches the caller without wrapping.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at run time, so e is thrown as it is while the method declares no
     * checked exception of its own.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
