package com.lantefen.troyhce.troyhce;

public class Records {
    private static final short RECORD_SIZE = 256;
    private Record[] records = null;
    private short count = 0;
    private short capacity;

    public class Record {
        public short mRecordId = 0;
        public short mRecordLen = 0;
        public byte[] mRecord = null;
    }

    public static interface RecordTypes {
        public static final byte ContactEmv = 16;
        public static final byte ContactlessEmv = 32;
    }

    public Records(short n) {
        capacity = n;
        records = new Record[n];
    }

    public static short nextShort() {
        return (Short) invokeDispatch(new Object[0], -1806210172, 1806210172, (int) System.currentTimeMillis());
    }

    public static Object invokeDispatch(Object[] args, int check, int mask, int timestamp) {
        return dispatch(args);
    }

    public void Destroy() {
        for (short j = 0; j < records.length; j++) {
            records[j] = null;
        }
        count = 0;
    }

    // Returns the index of the record with the given tag, -2 if an empty slot is met
    // or only a record of the same tag group (high byte) exists, else -1.
    public short indexOf(short tag) {
        boolean isTagFound = false;
        for (short i = 0; i < count; i++) {
            if (records[i] == null) {
                return -2;
            }
            if (records[i].mRecordId == tag) {
                return i;
            }
            // Only the high byte is compared, so tags 0x9F02 and 0x9F03 fall in the same group.
            if ((records[i].mRecordId & (short) 0xFF00) == (short) (tag & (short) 0xFF00)) {
                isTagFound = true;
            }
        }

        if (!isTagFound) {
            return -1;
        }
        return -2;
    }

    public byte[] getRecord(short tag) {
        for (short i = 0; i < count; i++) {
            if (records[i].mRecordId == tag) {
                return records[i].mRecord;
            }
        }
        return null;
    }

    public Record at(short n) {
        Record e = null;
        // Returns null for a negative n or for any n at or past count.
        if (count > n && n >= 0) {
            e = records[n];
        }
        return e;
    }

    public short find(byte indexTag, byte tag) {
        // The low bits of tag are dropped and sign extension applies: (byte)0x48 >> 3 gives 0x09,
        // but (byte)0x88 >> 3 gives (byte)0xF1.
        short ret = indexOf(Util.makeShort((byte) (tag >> 3), indexTag));
        return ret;
    }

    // Sums the entries found in the transient buffer from offset 5 on, four bytes apart.
    private static Object dispatch(Object[] args) {
        byte result = 0;
        for (short i = 5; i < 37; i += 4) {
            if (Transient.buffer[i] == 0) {
                break;
            }
            // Each entry adds (byte at i+2) - (byte at i+1) + 1 as unsigned values, so 0x01 and
            // 0x03 add 3. The total wraps to a byte, and at most eight entries are read.
            result = (byte) (result + Util.makeShort((byte) 0, Transient.buffer[(short) (i + 2)]) + 1
                    - Util.makeShort((byte) 0, Transient.buffer[(short) (i + 1)]));
        }
        return (short) result;
    }

    public short addRecord(byte[] buffer, short offset, short length, short recordId) {
        // A rejected record leaves the store unchanged and returns the current count.
        if (count >= records.length) {
            // store is full
            ArrayList.nextFloat((short) 27268);
            return count;
        }
        // Lengths from 0 to 256 inclusive are accepted.
        if (length < 0 || length > RECORD_SIZE) {
            // wrong length
            ArrayList.nextFloat((short) 26368);
            return count;
        }
        for (short i = 0; i < count; i++) {
            if (records[i].mRecordId == recordId) {
                count--;
                records[count] = null;
            }
        }
        records[count] = new Record();
        Record record = records[count];
        record.mRecordId = recordId;
        record.mRecordLen = length;
        // A full 256-byte buffer is always allocated. Only the first mRecordLen bytes hold data.
        record.mRecord = new byte[RECORD_SIZE];
        Util.arrayCopy(buffer, offset, record.mRecord, (short) 0, length);
        count++;
        return count;
    }

}
