package cryptogram.generation;

import app.util3.ByteArray;
import app.util3.NumberUtil;
import types.CryptogramType;
import app.secure.SealEventHandler;
import app.emv.tags.AmountAuthorizedTag;
import app.emv.tags.AmountOtherTag;
import app.emv.tags.TerminalCountryCode;
import app.emv.tags.TerminalVerificationResults;
import app.emv.tags.CurrencyCode;
import app.emv.tags.TransactionDate;
import app.emv.tags.TransactionType;
import app.emv.tags.UnpredictableNumber;
import keys.TagKeys;
import app.security.CipherSpec;
import session.CardSession;
import session.DataStore;

import com.pelvinex.mpsdk.mcbp.mchipengine.cryptogram.CryptogramGenerationException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

import java.util.ArrayList;
import java.util.List;

public final class CryptogramGenerator {

    /**
     * Needs an 18-byte profile IAD and a 6-byte CVR. trailingData is unchecked, but fewer than
     * five bytes make arraycopy throw ArrayIndexOutOfBoundsException, not
     * CryptogramGenerationException.
     */
    public static CipherSpec buildIssuerApplicationData(byte[] profileIad, byte[] cvr, byte[] trailingData) throws CryptogramGenerationException {
        if (profileIad != null && cvr != null && trailingData != null) {
            if (profileIad.length != 18) {
                throw new CryptogramGenerationException("Issuer Application Data in Card Profile has incorrect length: " + profileIad.length);
            } else if (cvr.length != 6) {
                throw new CryptogramGenerationException("Card Verification Result has incorrect length: " + cvr.length);
            } else {
                ByteArray iad = new ByteArray(profileIad, profileIad.length);

                try {
                    iad.copyFrom(0, 0, profileIad, 18);
                    // The 6-byte CVR goes at offset 2.
                    iad.put(2, cvr);
                    // -1 is 0xFF as a byte, so the block is 00, five trailing bytes, 00, FF.
                    byte[] template = new byte[]{0, 0, 0, 0, 0, 0, 0, -1};
                    byte[] block = new byte[8];
                    System.arraycopy(template, 0, block, 0, 8);
                    System.arraycopy(trailingData, 0, block, 1, 5);
                    // The 8-byte block at offset 10 ends at byte 18, exactly the IAD length.
                    iad.copyFrom(10, 0, block, 8);
                } catch (InvalidInputException e) {
                    throw new CryptogramGenerationException("Issuer Application Data components have incorrect length: " + e.getMessage());
                }

                CipherSpec result = new CipherSpec();
                result.issuerData = iad;
                return result;
            }
        } else {
            throw new CryptogramGenerationException("Issuer Application Data input is invalid (null)");
        }
    }

    /**
     * Only DE55 takes terminal tags from the session context; every other type takes store
     * defaults. The unpredictable number always comes from the context.
     */
    public ByteArray buildCryptogramData(CryptogramType type) throws CryptogramGenerationException {
        ByteArray aip = this.recordMap.entries.get(TagKeys.aip).content;
        ByteArray atc = this.recordMap.atc.data;
        ByteArray cvr = this.recordMap.cvr.data;
        if (aip.bytes.length != 2) {
            throw new CryptogramGenerationException("Application Interchange Profile has incorrect length: " + aip.bytes.length);
        } else if (atc.bytes.length != 2) {
            throw new CryptogramGenerationException("Application Transaction Counter has incorrect length: " + atc.bytes.length);
        } else if (cvr.bytes.length != 6) {
            throw new CryptogramGenerationException("Card VerificationResults has incorrect length: " + cvr.bytes.length);
        } else {
            List inputs = new ArrayList();
            if (type == CryptogramType.DE55) {
                inputs.add(((AmountAuthorizedTag)this.context.getTag(AmountAuthorizedTag.class)).encoded);
                inputs.add(((AmountOtherTag)this.context.getTag(AmountOtherTag.class)).encoded);
                inputs.add(((TerminalCountryCode)this.context.getTag(TerminalCountryCode.class)).encoded);
                inputs.add(((TerminalVerificationResults)this.context.getTag(TerminalVerificationResults.class)).encoded);
                inputs.add(((CurrencyCode)this.context.getTag(CurrencyCode.class)).encoded);
                inputs.add(((TransactionDate)this.context.getTag(TransactionDate.class)).encoded);
                inputs.add(((TransactionType)this.context.getTag(TransactionType.class)).encoded);
            } else {
                inputs.add(((AmountAuthorizedTag)DataStore.getDefaultTag(AmountAuthorizedTag.class)).encoded);
                inputs.add(((AmountOtherTag)DataStore.getDefaultTag(AmountOtherTag.class)).encoded);
                inputs.add(((TerminalCountryCode)DataStore.getDefaultTag(TerminalCountryCode.class)).encoded);
                inputs.add(((TerminalVerificationResults)DataStore.getDefaultTag(TerminalVerificationResults.class)).encoded);
                inputs.add(((CurrencyCode)DataStore.getDefaultTag(CurrencyCode.class)).encoded);
                inputs.add(((TransactionDate)DataStore.getDefaultTag(TransactionDate.class)).encoded);
                inputs.add(((TransactionType)DataStore.getDefaultTag(TransactionType.class)).encoded);
            }

            // Concatenation order defines the cryptogram input, so these adds must keep their
            // sequence.
            inputs.add(((UnpredictableNumber)this.context.getTag(UnpredictableNumber.class)).encoded);
            inputs.add(aip);
            inputs.add(atc);
            inputs.add(cvr);
            ByteArray input = NumberUtil.concat(inputs);
            // Standard EMV lengths give 6+6+2+5+2+3+1+4 = 29 tag bytes, plus AIP 2, ATC 2 and CVR
            // 6, for 39. Only the total is checked, not each part.
            if (input.bytes.length != 39) {
                input.toHexString();
                throw new CryptogramGenerationException(SealEventHandler.appendIntAndString(input.bytes.length, ", Expected: 39", (new StringBuilder("Incomplete Cryptogram Input. Length: "))));
            } else {
                return input;
            }
        }
    }

    /**
     * Both must be assigned before buildCryptogramData is called.
     */
    public DataStore context;
    public CardSession recordMap;
}
