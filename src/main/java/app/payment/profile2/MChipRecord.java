/*
 * Holds one record: its number, template and element lists, a validity flag, data objects keyed by
 * tag and a proprietary template, plus tag constants for parts of a record. toString passes the
 * lists and data objects to LogFormatter but returns only the fixed text "MChipRecord". The int
 * constructor builds a record whose fields stay null or false until set from outside.
 */
package app.payment.profile2;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipProfileException;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.apdu2.ApduListener;
import common.ConfigFactory;
import app.util3.ByteArray;
import common.LogFormatter;
import tlv.DataObject;

public final class MChipRecord {

    public Integer recordNumber;
    public ArrayList templateList;
    public ArrayList elementList;
    public boolean valid;
    /**
     * LinkedHashMap keeps insertion order, so the data objects are formatted in the order they
     * were added.
     */
    public LinkedHashMap<ByteArray, DataObject> dataObjects;
    public ApduListener proprietaryTemplate;

    public static final ByteArray recordTemplateTag = ByteArray.ofByte(
            (byte) 0x70);

    public static final ByteArray recordPayloadTag = ByteArray.of(new byte[]{
            (byte) 0x9F, (byte) 0x69}, 2);
    public static final ByteArray cdol1Tag = ByteArray.ofByte(
            (byte) 0x8C);

    /**
     * This is a public final array, so any code can still change its contents. Under equals it
     * compares by reference, unlike the ByteArray tags.
     */
    public static final byte[] unpredictableTag = new byte[]{
            (byte) 0x9F, (byte) 0x6A};

    @Override
    public final String toString() {
        ConfigFactory.get();
        if (this.elementList != null) {
            LogFormatter.format(this.elementList);
        }
        if (this.templateList != null) {
            LogFormatter.format(this.templateList);
        }
        if (this.dataObjects != null) {
            LogFormatter.format(this.dataObjects.values());
        }
        return "MChipRecord";
    }

    /**
     * throw null always throws a NullPointerException, so records can only be built with the int
     * constructor.
     */
    public MChipRecord() throws MChipProfileException {
        throw null;
    }

    public MChipRecord(int ignored) {}
}
