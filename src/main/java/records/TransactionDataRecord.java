package records;

public final class TransactionDataRecord {

    public final String label;
    public final byte[] track2;
    public final byte[] pan;
    public final byte keyIndex;
    public final boolean isOnline;
    public final boolean isExpired;
    public final byte[] cvr;
    public final byte[] atc;
    public final byte[] iad;
    public final String sessionId;

    /**
     * The parameter order puts iad before atc, unlike the fields, so callers must follow the
     * parameters. Arrays are stored as given, not copied.
     */
    public TransactionDataRecord(final String recordName, final byte[] track2, final byte[] pan,
        final byte idx, final boolean online, final boolean expired, final byte[] cvr, final byte[] iad,
        final byte[] atc, final String sessionId)
    {
        this.label = recordName;
        this.track2 = track2;
        this.pan = pan;
        this.keyIndex = idx;
        this.isOnline = online;
        this.isExpired = expired;
        this.cvr = cvr;
        this.iad = iad;
        this.atc = atc;
        this.sessionId = sessionId;
    }
}
