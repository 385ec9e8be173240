/*
 * Holds a parsed contactless card profile: the primary and optional alternate PaymentProfile, the
 * PPSE FCI, the CDOL1 related data length and the EMV records. ProfileLoader fills these fields in
 * place after construction.
 */
package app.profile2;

import app.crypto.ByteArrayKey;
import app.masterpass.callback.CallbackAdapter;
import app.util3.ByteArray;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipProfileException;

import java.util.LinkedHashMap;
import java.util.List;

public final class ContactlessProfileData extends AbstractMChipProfile {
    public PaymentProfile primaryProfile;
    public PaymentProfile alternateProfile;
    /**
     * Keyed by record number times 256 plus SFI, in the order ProfileLoader parsed the records.
     */
    public LinkedHashMap<Integer, MChipRecord> records;
    public ByteArray ppseFci;
    public int cdol1RelatedDataLength;

    public List<ByteArrayKey> ciacDeclineList;
    public List<ByteArrayKey> ciacDeclineOnPpms;

    public ContactlessProfileData(CallbackAdapter callbackAdapter) throws MChipProfileException {
        super(callbackAdapter);
    }
}
