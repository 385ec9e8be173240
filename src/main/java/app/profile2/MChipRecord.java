/*
 * Parses one profile record whose outer tag must be recordTag, splits its value into a map of
 * inner records, and copies decline key lists into a ContactlessProfileData. With expectAdditional
 * set, keys under lookupTag are merged without duplicates into the caller's list and stored as
 * ciacDeclineList. Otherwise, keys under secondaryLookupTag are cached and stored as
 * ciacDeclineOnPpms. toString formats the same collections but returns only a fixed name.
 */
package app.profile2;

import app.binding.amount.PaymentUtils;

import app.crypto.ByteArrayKey;

import app.util3.AppSettings;
import app.util3.ByteArray;
import app.util3.CollectionUtil2;
import app.util3.NumberUtil;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipProfileException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import tlv.DataRecord;

public final class MChipRecord {
    public static final ByteArray recordTag = ByteArray.ofByte((byte) 112);
    public static final ByteArray lookupTag = new ByteArray(new byte[]{-97, 105}, 2);
    public static final ByteArray secondaryLookupTag = ByteArray.ofByte((byte) -116);
    /**
     * Keys from secondaryLookupTag, kept from the last parse that found that tag; null until then.
     */
    public ArrayList cachedList;
    public LinkedHashMap profileMap;
    public AppSettings lock;
    /**
     * Chooses which lookup tag parseRecord reads and which field of the profile data it fills.
     */
    public boolean expectAdditional;
    public ArrayList additionalList;

    /**
     * Only the first TLV record in data, at offset 0, is parsed. Its tag bytes must equal
     * recordTag, or InvalidTagException is thrown. arrayList is read only when expectAdditional is
     * true and must then be non-null.
     */
    public final void parseRecord(ContactlessProfileData contactlessProfileData, byte[] data, ArrayList arrayList) throws MChipProfileException, InvalidInputException, InvalidLengthException, InvalidTagException {
        DataRecord record = DataRecord.parse(0, data);
        if (!Arrays.equals(record.tag.bytes, recordTag.bytes)) {
            throw new InvalidTagException("Invalid Record profile data");
        }
        this.profileMap = DataRecord.toMap(record.value);
        if (this.expectAdditional) {
            this.additionalList = new ArrayList();
            // The caller's entries come first, then keys from lookupTag not already present. For
            // example, caller [A, B] with record keys [B, C] gives [A, B, C]; contains relies on
            // ByteArrayKey equality.
            this.additionalList.addAll(arrayList);
            if (this.profileMap.containsKey(lookupTag)) {
                ArrayList keys = NumberUtil.toKeyList(((DataRecord) this.profileMap.get(lookupTag)).value.bytes);
                for (int i = 0; i < keys.size(); i++) {
                    ByteArrayKey byteArrayKey = (ByteArrayKey) keys.get(i);
                    if (!this.additionalList.contains(byteArrayKey)) {
                        this.additionalList.add(byteArrayKey);
                    }
                }
                // Stored only when lookupTag is present; without it the copied list is built but
                // not handed over.
                contactlessProfileData.ciacDeclineList = this.additionalList;
            }
            CollectionUtil2.format(this.additionalList);
            this.lock.getClass();
        } else if (this.profileMap.containsKey(secondaryLookupTag)) {
            ArrayList declineList = NumberUtil.toKeyList(((DataRecord) this.profileMap.get(secondaryLookupTag)).value.bytes);
            this.cachedList = declineList;
            CollectionUtil2.format(declineList);
            this.lock.getClass();
            ArrayList list = this.cachedList;
            // A null result from toKeyList leaves ciacDeclineOnPpms unchanged.
            if (list != null) {
                contactlessProfileData.ciacDeclineOnPpms = list;
            }
        }
        CollectionUtil2.format(this.profileMap.values());
        this.lock.getClass();
    }

    @Override
    public final String toString() {
        PaymentUtils.getCachedConfig().getClass();
        if (this.additionalList != null) {
            CollectionUtil2.format(this.additionalList);
        }
        if (this.cachedList != null) {
            CollectionUtil2.format(this.cachedList);
        }
        if (this.profileMap != null) {
            CollectionUtil2.format(this.profileMap.values());
        }
        return "MChipRecord";
    }
}
