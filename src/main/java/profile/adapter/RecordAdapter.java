package profile.adapter;

import card.data.RecordData;

import com.sylatix.upgrade.profile.Record;

/**
 * Exposes a profile Record through the RecordData interface and reads the wrapped record on every
 * call.
 */
public final class RecordAdapter implements RecordData {
    public Record record;

    @Override
    public final byte getRecordNumber() {
        return record.getRecordNumber();
    }

    @Override
    public final byte getSfi() {
        return record.getSfi();
    }

    @Override
    public final byte[] getRecordValue() {
        return record.getRecordValue().bytes;
    }
}
