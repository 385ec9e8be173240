/*
 * Read access to one record: its SFI, record number and raw value bytes.
 */
package records2;

public interface RecordSource {
    byte getSfi();
    byte getRecordNumber();
    byte[] getRecordValue();
}
