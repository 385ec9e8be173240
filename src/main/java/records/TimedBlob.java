package records;

public final class TimedBlob {

    public final String label;

    public final byte[] data;

    public final long start;

    public final long end;

    /**
     * Stored as given, with no check that start is at or before end.
     */
    public TimedBlob(final String label, final byte[] data, final long start, final long end) {
        this.label = label;
        this.data = data;
        this.start = start;
        this.end = end;
    }
}
