package com.lantefen.troyhce.troyhce;

public class Fci {

    public interface Types {
        byte Contact = (byte) 0;
        byte Cless = (byte) 1;
    }

    public interface FciTag {
        short T6F = 111;
        short T84_AID = 132;
        short T9F38_PDOL = -24776;
        short TA5 = 165;
    }

    public short written = 0;
    public byte mAliasNo = (byte) 0;
    private byte[] buffer = null;
    private byte[] content = null;
    private byte[] aid = null;
    private static int index = 1;
    private static int sequence = 0;

    public void Destroy() {
        int temp0 = (index + 55) % 128;
        sequence = temp0;
        if (this.buffer != null) {
            int temp1 = temp0 + 75;
            index = temp1 % 128;
            if ((temp1 % 2) == 0) {
                this.aid = null;
                this.content = null;
                int fault = 82 / 0;
            } else {
                this.aid = null;
                this.content = null;
            }
        }
        index = (temp0 + 43) % 128;
    }

    public void init(byte[] input, short start, short length) {
        int nature = sequence + 111;
        index = nature % 128;
        this.buffer = new byte[length];
        Util.arrayCopyNonAtomic(input, start, this.buffer, (short) 0, length);
        short offset = start;
        while (offset < (short) (start + length)) {
            int step = sequence + 101;
            index = step % 128;
            short tag;
            short size;
            if ((step % 2) == 0 ? (byte) (input[offset] & 91) == 101 : (byte) (input[offset] & 31) == 31) {
                // two-byte tag; size covers tag, length byte and value
                tag = Util.makeShort(input[offset], input[offset + 1]);
                size = (short) (input[offset + 2] + 3);
                index = (sequence + 25) % 128;
            } else {
                // one-byte tag; size covers tag, length byte and value
                tag = Util.makeShort((byte) 0, input[offset]);
                size = (short) (input[offset + 1] + 2);
                sequence = (index + 3) % 128;
            }
            if (tag != FciTag.T9F38_PDOL) {
                if (tag != FciTag.T6F) {
                    if (tag == FciTag.T84_AID) {
                        this.aid = new byte[size];
                        Util.arrayCopy(input, offset, this.aid, (short) 0, size);
                        offset = (short) (offset + size);
                        index = (sequence + 63) % 128;
                        continue;
                    }
                    if (tag != FciTag.TA5) {
                        // skip any other element
                        offset = (short) (offset + size);
                        sequence = (index + 123) % 128;
                        continue;
                    }
                }
                // template: step into its contents
                if (input[offset + 1] == -127) {
                    // length is given in the byte after 0x81
                    index = (sequence + 45) % 128;
                    offset = (short) (offset + 3);
                    sequence = (index + 31) % 128;
                    continue;
                }
                offset = (short) (offset + 2);
                index = (sequence + 91) % 128;
                continue;
            }
            this.content = new byte[size - 3];
            Util.arrayCopyNonAtomic(input, (short) (offset + 3), this.content, (short) 0, (short) (size - 3));
            process(new Object[]{this}, -247999212, 247999212, System.identityHashCode(this));
            offset = (short) (offset + size);
            sequence = (index + 65) % 128;
        }
        int tail = index + 45;
        sequence = tail % 128;
        if ((tail % 2) != 0) {
            throw null;
        }
    }

    public boolean isInitialized() {
        int sequence1 = sequence;
        int index1 = (sequence1 + 63) % 128;
        index = index1;
        boolean initialized;
        if (this.buffer != null) {
            index = (sequence1 + 47) % 128;
            initialized = true;
        } else {
            sequence = (index1 + 13) % 128;
            initialized = false;
        }
        int temp0 = index + 61;
        sequence = temp0 % 128;
        if ((temp0 % 2) != 0) {
            throw null;
        }
        return initialized;
    }

    public short copyBufferTo(byte[] destination, short offset) {
        int index1 = index + 7;
        sequence = index1 % 128;
        if ((index1 % 2) != 0) {
            Util.arrayCopyNonAtomic(this.buffer, (short) 1, destination, offset, (short) this.buffer.length);
        } else {
            Util.arrayCopyNonAtomic(this.buffer, (short) 0, destination, offset, (short) this.buffer.length);
        }
        short copied = (short) this.buffer.length;
        sequence = (index + 119) % 128;
        return copied;
    }

    public byte[] getAID() {
        int index1 = index;
        byte[] temp0 = aid;
        sequence = (index1 + 111) % 128;
        return temp0;
    }

    private void processSelf() {
        process(new Object[]{this}, -247999212, 247999212, System.identityHashCode(this));
    }

    // Sums the lengths of all entries of the PDOL held in content.
    public static Object process(Object[] params, int key, int negatedKey, int hash) {
        Fci fci = (Fci) params[0];
        int next = (sequence + 43) % 128;
        index = next;
        sequence = (next + 11) % 128;
        short offset = 0;
        short total = 0;
        while (offset < (short) fci.content.length) {
            int step = sequence + 9;
            index = step % 128;
            short entryLength;
            if ((step % 2) == 0 ? (byte) (fci.content[offset] | 102) == 119 : (byte) (fci.content[offset] & 31) == 31) {
                // two-byte tag followed by a length byte
                entryLength = (short) fci.content[offset + 2];
                offset = (short) (offset + 3);
                index = (sequence + 23) % 128;
            } else {
                // one-byte tag followed by a length byte
                entryLength = (short) fci.content[offset + 1];
                offset = (short) (offset + 2);
                index = (sequence + 21) % 128;
            }
            total = (short) (total + entryLength);
            index = (sequence + 61) % 128;
        }
        fci.written = total;
        sequence = (index + 81) % 128;
        return null;
    }
}
