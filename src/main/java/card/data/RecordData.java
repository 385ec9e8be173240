/*
 * One record's value bytes, paired with a record number byte and an SFI byte.
 */
package card.data;

public interface RecordData {
    byte getRecordNumber();

    byte[] getRecordValue();

    byte getSfi();
}
