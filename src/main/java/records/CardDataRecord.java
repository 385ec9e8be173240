package records;

public final class CardDataRecord {

    public final byte[] rawData;

    public final String name;

    public final String description;

    public final byte[] signature;

    /**
     * Parameters shift by one field: tag goes into name, name into description, ak into signature.
     */
    public CardDataRecord(String tag, String name, byte[] value, byte[] ak) {
        this.name = tag;
        this.description = name;
        this.rawData = value;
        this.signature = ak;
    }
}
