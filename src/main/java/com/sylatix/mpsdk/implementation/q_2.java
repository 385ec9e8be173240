package com.sylatix.mpsdk.implementation;

import app.hex.HexBytes;
import profile.RecordData;
import records2.RecordSource;

/**
 * Adapts a RecordData to RecordSource. a must be set before any getter is called.
 */
public final class q_2 implements RecordSource {

    public RecordData a;

    @Override
    public final byte getRecordNumber() {
        return a.getRecordNumber();
    }

    @Override
    public final byte[] getRecordValue() {
        return a.getRecordValue();
    }

    @Override
    public final byte getSfi() {
        // the SFI is kept in the upper five bits of the stored byte
        HexBytes val = HexBytes.fromBytes(a.getSfi());

        String idx = val.toHexString();

        // For example, stored 0x0C parses to 12 and shifts to SFI 1.
        byte sfi = (byte) Integer.parseInt(idx, 16);
        return (byte) ((sfi & 0xFF) >> 3);
    }
}
