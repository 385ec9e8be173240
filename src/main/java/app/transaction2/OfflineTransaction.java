/*
 * Serves an offline DSRP transaction. The CVM is always NONE, and the region is compared only when
 * DSRP data is present. buildTransactionCode packs the counter into 3 bytes, using leadingBytes
 * and trailingBytes as scratch state. computeMac derives 2 bytes from the DSRP key and two inputs.
 * context4 is not set by the constructor and must be assigned before the region, code or MAC
 * methods run.
 */
package app.transaction2;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.sylatix.mpsdk.implementation.v_2;

import selrivo.callback.CryptoService;

import java.math.BigInteger;
import java.util.Arrays;

import emv.tags.DataElement;
import emv.tags.TerminalCountryCode;

import model.CardRegion;
import model.CvmType;

import transaction.DsrpTransaction;
import transaction.TransactionBase;

import util.ByteUtils;
import util.DateUtil;
import app.util3.ByteArray;

public final class OfflineTransaction extends TransactionProcessor {
    public DsrpTransaction context4;
    public byte[] leadingBytes;
    public byte[] trailingBytes;

    public OfflineTransaction(TransactionBase transactionBase) {
        super(transactionBase);
    }

    @Override // app.transaction2.TransactionProcessor
    public final CvmType getCvmContext() {
        return CvmType.NONE;
    }

    @Override // app.transaction2.TransactionProcessor
    public final CardRegion getKernelSettings() {
        CardRegion cardRegion = CardRegion.UNKNOWN;
        DsrpTransaction dsrpTransaction = this.context4;
        try {
            byte[] dsrpBytes = dsrpTransaction.dsrpData.data;
            // Null or empty DSRP data returns UNKNOWN without looking up any element.
            if (dsrpBytes != null && dsrpBytes.length != 0) {
                DataElement terminalCountryCode = (TerminalCountryCode) dsrpTransaction.cardBridge.get(TerminalCountryCode.class);
                long value = DateUtil.toLong(dsrpTransaction.sdk.dsrpSession.cryptoEngine.value);
                this.sdkContext.getClass();
                return ((Long) terminalCountryCode.value).longValue() == value ? CardRegion.DOMESTIC : CardRegion.INTERNATIONAL;
            }
            return cardRegion;
        } catch (ModelNotFoundException exception) {
            return cardRegion;
        }
    }

    // Builds a 3-byte code from the binary digits of the transaction counter.
    public final ByteArray buildTransactionCode() {
        long counter = Long.valueOf(ByteArray.of(this.context4.dsrpData.value).toHex(), 16).longValue();
        // A zero counter short-cuts to three zero bytes.
        if (counter == 0) {
            return ByteArray.fromHex("000000");
        }
        byte[] binaryDigits = ByteUtils.toText(ByteArray.fromHex(Long.toHexString(counter))).getBytes();
        ByteArray.of(binaryDigits).toSpacedHex();
        this.sdkContext.getClass();
        // Both buffers start as ASCII '0' digits (48): 24 digits for the value and 8 for the count
        // of dropped digits.
        byte[] paddedDigits = new byte[24];
        Arrays.fill(paddedDigits, (byte) 48);
        byte[] lengthDigits = new byte[8];
        Arrays.fill(lengthDigits, (byte) 48);
        // 262143 is the largest 18-digit binary value, so counters up to it fit unchanged and keep
        // an all-zero length field.
        if (counter > 262143) {
            int i = 0;
            while (true) {
                if (i >= binaryDigits.length) {
                    break;
                }
                // From the first '1', the next 18 digits become leading and the rest become
                // trailing; a counter above 262143 has at least 19 significant digits, so trailing
                // is never empty.
                if (Character.getNumericValue(binaryDigits[i]) == 1) {
                    this.leadingBytes = Arrays.copyOfRange(binaryDigits, i, i + 18);
                    this.trailingBytes = Arrays.copyOfRange(binaryDigits, i + 18, binaryDigits.length);
                    ByteArray.of(this.leadingBytes).toSpacedHex();
                    ByteArray.of(this.trailingBytes).toSpacedHex();
                    break;
                }
                i++;
            }
            if (this.leadingBytes != null) {
                byte[] trailing = this.trailingBytes;
                if (trailing != null) {
                    byte[] trailingValue = ByteArray.fromHex(Long.toHexString(Long.parseLong(new ByteArray(trailing, trailing.length).toSpacedHex().replaceAll(" ", ""), 2))).bytes;
                    int combined = 0;
                    for (byte b : trailingValue) {
                        combined |= b;
                    }
                    // If all trailing digits are zero there is no rounding, and the 18 leading
                    // digits go right-aligned at index 6; for example, 262144 gives leading '1'
                    // plus 17 zeros, one trailing '0' and a length of 1.
                    if (combined == 0) {
                        byte[] leading = this.leadingBytes;
                        System.arraycopy(leading, 0, paddedDigits, 6, leading.length);
                    } else {
                        // Otherwise the leading value is rounded up by one. The exception is all
                        // ones (262143), which becomes 131072 with only the top digit set, and the
                        // length below grows by one to match.
                        byte[] incremented = ByteUtils.toText(ByteArray.fromHex(Long.toHexString(new BigInteger(ByteArray.of(this.leadingBytes).toSpacedHex(), 2).longValue()
                                == 262143 ? 131072L : new BigInteger(ByteArray.of(this.leadingBytes).toSpacedHex(), 2).longValue() + 1L))).getBytes();
                        System.arraycopy(incremented, 0, paddedDigits, 24 - incremented.length, incremented.length);
                    }
                    lengthDigits = combined != 0 && new BigInteger(ByteArray.of(this.leadingBytes).toSpacedHex(), 2).longValue() == 262143
                            ? ByteUtils.toText(ByteArray.fromByte((byte) (this.trailingBytes.length + 1))).getBytes()
                            : ByteUtils.toText(ByteArray.fromByte((byte) this.trailingBytes.length)).getBytes();
                }
            }
        } else {
            System.arraycopy(binaryDigits, 0, paddedDigits, 24 - binaryDigits.length, binaryDigits.length);
        }
        new ByteArray(paddedDigits, 24).toSpacedHex();
        ByteArray.of(lengthDigits).toSpacedHex();
        byte[] codeDigits = new byte[24];
        // The code is value digits 5 to 23 followed by the last 5 length digits, read as 24 binary
        // digits; 262144 becomes '0', then '1' and 17 zeros, then '00001'.
        System.arraycopy(paddedDigits, 5, codeDigits, 0, 19);
        System.arraycopy(lengthDigits, lengthDigits.length - 5, codeDigits, 19, 5);
        new ByteArray(codeDigits, 24).toSpacedHex();
        ByteArray code = ByteArray.fromHex(Long.toHexString(Long.parseLong(new ByteArray(codeDigits, 24).toSpacedHex().replaceAll(" ", ""), 2)));
        byte[] result = new byte[3];
        byte[] codeBytes = code.bytes;
        // Right-aligns the parsed bytes in the 3-byte result, leaving leading zeros.
        System.arraycopy(codeBytes, 0, result, 3 - codeBytes.length, codeBytes.length);
        return new ByteArray(result, 3);
    }

    /**
     * Returns two zero bytes when the DSRP key is null. Otherwise the key is passed through the
     * crypto service's e method, both inputs are appended, the whole is passed through e again,
     * and the first 2 bytes are kept. The service must be a v_2 or the cast throws.
     */
    public final ByteArray computeMac(ByteArray firstInput, ByteArray secondInput) throws InvalidInputException {
        DsrpTransaction dsrpTransaction = this.context4;
        CryptoService crypto = dsrpTransaction.crypto;
        ByteArray emptyMac = ByteArray.of(new byte[]{0, 0}, 2);
        byte[] key = dsrpTransaction.dsrpData.key;
        if (key == null) {
            return emptyMac;
        }
        v_2 cryptoImpl = (v_2) crypto;
        ByteArray macInput = ByteArray.of(cryptoImpl.e(key));
        macInput.append(firstInput.bytes);
        macInput.append(secondInput.bytes);
        return ByteArray.of(cryptoImpl.e(macInput.bytes)).slice(0, 2);
    }
}
