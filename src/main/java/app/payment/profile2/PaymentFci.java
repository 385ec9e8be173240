/*
 * Holds the parts of a file control information response: a DF name, a list of items, data objects
 * keyed by tag and a proprietary template. It also defines tag constants for the FCI, DF name,
 * proprietary template and PDOL. toString formats the data objects but returns only the fixed text
 * "PaymentFci".
 */
package app.payment.profile2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.apdu2.ApduListener;
import common.ConfigFactory;
import app.util3.ByteArray;
import common.LogFormatter;
import tlv.DataObject;

public final class PaymentFci {

    public ArrayList items;
    public ByteArray dfName;
    public LinkedHashMap<ByteArray, DataObject> dataObjects;
    public ApduListener proprietaryTemplate;

    public static final ByteArray fciTag = ByteArray.ofByte(
            (byte) 0x6F);
    public static final ByteArray dfNameTag = ByteArray.ofByte(
            (byte) 0x84);
    public static final ByteArray fciProprietaryTag = ByteArray.ofByte(
            (byte) 0xA5);
    public static final ByteArray pdolTag = ByteArray.of(new byte[]{
            (byte) 0x9F, (byte) 0x38}, 2);

    /**
     * These two tags are plain byte arrays, not ByteArray, so their contents can be changed by any
     * code and equals compares them by reference.
     */
    public static final byte[] riskDataTag = new byte[]{
            (byte) 0x9F, (byte) 0x1D};
    public static final byte[] terminalCountryTag = new byte[]{
            (byte) 0x9F, (byte) 0x1A};

    @Override
    public final String toString() {
        ConfigFactory.get();
        if (this.dfName != null) {
            this.dfName.toHexString();
        }
        if (this.dataObjects != null) {
            LogFormatter.format(this.dataObjects.values());
        }
        return "PaymentFci";
    }
}
