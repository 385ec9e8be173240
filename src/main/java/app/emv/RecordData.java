package app.emv;

/**
 * Record payment data holder
 */

public interface RecordData
{
    byte[] getRecordValue();

    /**
     * Returns a signed byte. Mask with 0xFF so values above 127 do not read as negative, for
     * example 0x80 gives 128.
     */
    byte getSfi();

    byte getRecordNumber();
}
