/*
 * Holds the inputs of one transaction: card data, track 2, amount, unpredictable number, a
 * sequence number, a cryptogram element id and two extra data blocks. Every field is public and
 * starts null, and neither constructor sets any, so callers fill them in directly.
 */
package app.emv.transaction;

public final class DsrpInputData implements api.CardInput {
    public DsrpInputData() {
    }

    public byte[] cardData;

    public byte[] track2Data;

    public byte[] amountData;

    public byte[] unpredictableNumber;

    public Byte sequenceNumber;

    public elements.DataElementId cryptogram;

    public byte[] dataBlockOne;

    public byte[] dataBlockTwo;

    /**
     * The int argument is ignored; this constructor does the same as the no-argument one.
     */
    public DsrpInputData(int unused) {
    }

    // The field dumps are built but not used; only the class name is returned.
    @Override
    public String toString() {
        util.ConfigFactory.get();
        app.util3.ByteArray.wrap(this.cardData).toHexString();
        app.util3.ByteArray.wrap(this.track2Data).toHexString();
        app.util3.ByteArray.wrap(this.amountData).toHexString();
        new util.ByteReader(this.unpredictableNumber).describe();
        if (dataBlockOne != null) {
            new app.util3.ByteArray(dataBlockOne, dataBlockOne.length).toHexString();
        }
        if (dataBlockTwo != null) {
            new app.util3.ByteArray(dataBlockTwo, dataBlockTwo.length).toPlainString();
        }
        return "DsrpInputData";
    }
}
