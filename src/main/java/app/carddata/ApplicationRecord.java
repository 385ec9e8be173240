/*
 * Implements a payment record that holds nothing: the SFI and record number are both 0 and the
 * record value is null.
 */
package app.carddata;

import app.emv3.PaymentRecord;

import java.io.Serializable;

public final class ApplicationRecord implements PaymentRecord, Serializable {
    @Override
    public final byte getSfi() {
        return 0;
    }

    @Override
    public final byte getRecordNumber() {
        return 0;
    }

    @Override
    public final byte[] getRecordValue() {
        return null;
    }
}
