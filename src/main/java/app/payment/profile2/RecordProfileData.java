/*
 * Extends ProfileBase with record-level data: a record count, a file id, records keyed by an
 * integer built from two bytes, CVC parameters, CDOL entry lists, card profile data and response
 * data. getRecord looks a record up by its two key bytes and throws RECORD_NOT_FOUND when no entry
 * matches. recordsByKey must therefore be filled, with keys built the same way, before any lookup.
 */
package app.payment.profile2;

import app.payment.profile.CardProfileData;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipProfileException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipContactlessTransactionErrorException;
import com.sylatix.mpsdk.implementation.n_2;

import java.util.LinkedHashMap;
import java.util.List;

import cdol.CdolEntry;
import app.util3.ByteArray;
import errorcode.ProfileErrorCode;
import profile.adapter.CvcParameters;

public final class RecordProfileData
        extends ProfileBase {

    public int recordCount;
    public ByteArray fileId;
    public LinkedHashMap<Integer, MChipRecord> recordsByKey;
    public CvcParameters cardKeyA;
    public CvcParameters cardKeyB;
    public List<CdolEntry> scriptList;
    public CardProfileData iccKey;
    public CardProfileData issuerKey;
    public List<CdolEntry> issuerScripts;

    public ByteArray responseData;

    public final MChipRecord getRecord(byte paramByte1, byte paramByte2)
            throws MChipContactlessTransactionErrorException {
        ByteArray recordTemplate = MChipRecord.recordTemplateTag;
        // The key is the first byte shifted left 8 plus the second, with both bytes sign-extended.
        // So (0x01, 0x0C) gives 256 + 12 = 268, while (0x01, (byte) 0x80) gives 256 - 128 = 128.
        Integer value = (paramByte1 << 8) + paramByte2;
        // If recordsByKey is null, containsKey throws NullPointerException rather than the
        // not-found error.
        if (!this.recordsByKey.containsKey(value)) {
            throw new MChipContactlessTransactionErrorException(ProfileErrorCode.RECORD_NOT_FOUND);
        }
        return this.recordsByKey.get(value);
    }

    public RecordProfileData(n_2 paramProcessorHolder)
            throws MChipProfileException {
        super(paramProcessorHolder);
    }
}
