/*
 * One record identified by its SFI byte and its record number, with its value as raw bytes.
 */
package app.emv3;

public interface PaymentRecord {
    byte getRecordNumber();

    byte[] getRecordValue();

    byte getSfi();
}
