/*
 * Read-only record exposing a record number, its value bytes and an SFI.
 */
package emv;

public interface EmvRecord {
    byte getRecordNumber();
    byte[] getRecordValue();
    byte getSfi();
}
