/*
 * Adapts a RecordData to the EmvRecord interface by passing the record number, value and SFI
 * getters straight to the wrapped record.
 */
package com.pelvinex.api.implementation;

import app.emv.RecordData;
import emv.EmvRecord;

public final class RecordAdapter implements EmvRecord {

    public final RecordData record;

    public RecordAdapter(RecordData record) {
        this.record = record;
    }

    @Override
    public final byte getRecordNumber() {
        return this.record.getRecordNumber();
    }

    @Override
    public final byte[] getRecordValue() {
        return this.record.getRecordValue();
    }

    @Override
    public final byte getSfi() {
        return this.record.getSfi();
    }
}
