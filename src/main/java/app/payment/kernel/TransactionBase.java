/*
 * Shared base for kernel transactions. It holds the per-transaction data objects as public fields
 * that outside code fills in, and lets each subclass name its channel. getValueRange combines that
 * channel with the terminal data to classify the transaction as high, low or unknown value.
 */
package app.payment.kernel;

import app.binding.amount.PaymentUtils;

import app.util3.AppSettings;
import app.util3.ByteArray;

import app.network.CryptoService;
import app.network.KeyProvider;
import app.network.RequestFactory;
import app.network.ResultChecker;
import app.network.TlvContainer;

import app.nfc.NfcTransactionListener;
import app.profile2.ProfileLoader;
import app.emv.tags.EmvTag;
import app.emv.tags.TerminalCapabilities;

import card.limits.LimitChecker;
import cryptogram.generation.CryptogramGenerator;
import selrivo.crypto.TransactionIdGenerator;
import transaction.info.TransactionInfoBase;
import validation3.ValidationRuleSet;

import carddata.CardSession;
import carddata.DataStore;

import model.ChannelType;
import types.ValueRange;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import java.util.Arrays;

public abstract class TransactionBase {
    /**
     * Set once from PaymentUtils.getCachedConfig when the object is built; every other field
     * starts null until assigned.
     */
    public final AppSettings logger = PaymentUtils.getCachedConfig();
    public TransactionInfoBase kernelContext;
    public DataStore terminalData;
    public KeyProvider dsrpInput;
    public LimitChecker appConfig;
    public NfcTransactionListener cardConfig;
    public CryptogramGenerator limits;
    public ProfileLoader deviceData;
    public ValidationRuleSet issuerData;
    public ResultChecker riskData;
    public RequestFactory cvmData;
    public TransactionIdGenerator walletConfig;
    public CardSession transactionData;
    public TlvContainer tlvData;
    public CryptoService cvmConfig;

    public abstract ChannelType getKernelType();

    /**
     * A DSRP channel always returns HIGH. Otherwise terminalData must be set, and the primary
     * tag's value must be a ByteArray of at least three bytes. Trace: byte 0 is 0x1F (low six bits
     * 31) and byte 2 is 0, so TerminalCapabilities is read; {0x00,0x08,0x00} has byte 1 equal to 8
     * and gives LOW, while {0xE0,0x28,0xC8} is non-zero with byte 1 of 0x28 and gives HIGH.
     */
    public final ValueRange getValueRange() throws MChipEngineException {
        ValueRange valueRange = ValueRange.LOW_VALUE_RANGE;
        ChannelType kernelType = getKernelType();
        ChannelType channelType = ChannelType.DSRP;
        if (kernelType == channelType) {
            return ValueRange.HIGH_VALUE_RANGE;
        }
        EmvTag emvTag = null;
        try {
            emvTag = this.terminalData.getPrimaryTag();
        } catch (ModelNotFoundException unused) {
            // With no primary tag the range cannot be judged, so UNKNOWN is returned instead of a
            // default.
            return ValueRange.UNKNOWN_VALUE_RANGE;
        }
        // The mask keeps the low six bits, so 0x1F, 0x5F and 0x9F all give 31, and 0x3F and 0xFF
        // give 63.
        int i = ((ByteArray) emvTag.value).bytes[0] & 63;
        if ((i == 31 || i == 63) && (((ByteArray) emvTag.value).bytes[2] == 2 || ((ByteArray) emvTag.value).bytes[2] == 0)) {
            EmvTag emvTag2 = null;
            try {
                emvTag2 = (TerminalCapabilities) this.terminalData.getTag(TerminalCapabilities.class);
            } catch (ModelNotFoundException unused2) {
                // A missing TerminalCapabilities tag falls back to LOW, unlike a missing primary
                // tag.
                return valueRange;
            }
            // An all-zero value, or a byte 1 equal to 8, falls through to LOW; any other value
            // gives HIGH.
            if (!Arrays.equals(((ByteArray) emvTag2.value).bytes, new byte[]{0, 0, 0}) && ((ByteArray) emvTag2.value).bytes[1] != 8) {
                return ValueRange.HIGH_VALUE_RANGE;
            }
        } else {
            // Any other combination of byte 0 and byte 2 gives HIGH without reading
            // TerminalCapabilities.
            return ValueRange.HIGH_VALUE_RANGE;
        }
        return valueRange;
    }
}
