/*
 * Parses a GPO response byte array into its top-level TLV records and keeps seven of them, chosen
 * by tag, as fields. A null response fails with ERROR_MISSING_GPO_RESPONSE_IN_PROFILE. Any length,
 * tag or input error from DataRecord.parse becomes ERROR_PROFILE_HAS_INVALID_GPO_DATA. A tag
 * absent from the response leaves its field null.
 */
package app.profile2;

import app.binding.amount.PaymentUtils;

import app.masterpass.callback.ProfileErrorCode;
import app.util3.ByteArray;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipProfileException;

import java.util.LinkedHashMap;

import tlv.DataRecord;

public final class GpoResponseProfile {
    public final DataRecord applicationInterchangeProfile;
    public final DataRecord cardAdditionalProcesses;
    public final DataRecord cardTransactionQualifiers;
    public final DataRecord formFactorIndicator;
    public final DataRecord issuerAppData;
    public final DataRecord panSequenceNumber;
    public final DataRecord track2Equivalent;

    public GpoResponseProfile(byte[] response) throws MChipProfileException {
        if (response == null) {
            throw new MChipProfileException(ProfileErrorCode.ERROR_MISSING_GPO_RESPONSE_IN_PROFILE);
        }
        try {
            // Parsing runs over a private copy, so records are built from it rather than from the
            // caller's array.
            byte[] responseCopy = new byte[response.length];
            System.arraycopy(response, 0, responseCopy, 0, response.length);
            // When two records share a tag key, put keeps the later record.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            DataRecord dataRecord;
            // Walk the top-level TLV records one after another, keyed by tag
            for (int offset = 0; offset < responseCopy.length; offset += dataRecord.totalLength()) {
                dataRecord = DataRecord.parse(offset, responseCopy);
                linkedHashMap.put(dataRecord.tag, dataRecord);
            }
            // Lookups use freshly built keys, so they find a record only if ByteArray keys compare
            // by content.
            this.issuerAppData = (DataRecord) linkedHashMap.get(ByteArray.fromHex("9F10"));
            this.cardTransactionQualifiers = (DataRecord) linkedHashMap.get(ByteArray.fromHex("9F6C"));
            this.cardAdditionalProcesses = (DataRecord) linkedHashMap.get(ByteArray.fromHex("9F68"));
            this.applicationInterchangeProfile = (DataRecord) linkedHashMap.get(ByteArray.fromHex("82"));
            this.track2Equivalent = (DataRecord) linkedHashMap.get(ByteArray.fromHex("57"));
            this.panSequenceNumber = (DataRecord) linkedHashMap.get(ByteArray.fromHex("5F34"));
            this.formFactorIndicator = (DataRecord) linkedHashMap.get(ByteArray.fromHex("9F6E"));
        } catch (InvalidLengthException | InvalidTagException | InvalidInputException e) {
            PaymentUtils.getCachedConfig().getClass();
            throw new MChipProfileException(ProfileErrorCode.ERROR_PROFILE_HAS_INVALID_GPO_DATA);
        }
    }
}
