package app.emv2;

/**
 * A short file identifier and record number listed in an AFL.
 */
public final class SfiRecord {
    /**
     * When built from an AFL entry, sfi is the top five bits of the entry's first byte.
     */
    public int sfi;
    public int record;
}
