/*
 * Walks a chosen subset of a byte array in the order set by an index table, moving a cursor
 * forwards or backwards. Element i of the sequence is the byte at bytes[offset + keys[i]]. next
 * reads at the cursor and then advances it, while previous first steps back and then reads, so a
 * previous call right after next returns the same byte. The peek methods read the same slots
 * without moving the cursor.
 */
package io.codevo.sealmfa;

import java.util.NoSuchElementException;

/**
 * Iterates over the bytes of an array at the positions given by an index table,
 * returning each byte as an unsigned value.
 */
public final class IndexedByteIterator extends PrefsEditor {
    public final byte[] bytes;
    public final int offset;
    /**
     * Cursor between elements, from 0 to size; index() reports it, and it is the only mutable
     * state.
     */
    public int position;
    public final int size;
    /**
     * Only the first size entries are read, because hasNext stops the cursor at size.
     */
    public final int[] keys;

    public IndexedByteIterator(int size, byte[] bytes, int offset, int[] keys) {
        this.size = size;
        this.bytes = bytes;
        this.offset = offset;
        this.keys = keys;
        this.position = 0;
    }

    @Override
    public final int peekNext() throws NoSuchElementException {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        byte b = this.bytes[this.offset + this.keys[this.position]];
        // A negative byte has 256 added, so -16 becomes 240 and every result lies in 0 to 255.
        return b >= 0 ? b : b + 256;
    }

    @Override
    public final int previous() {
        if (hasPrevious()) {
            // Decrement comes before the read, so from position 3 this returns element 2 and
            // leaves the cursor at 2.
            int newPosition = this.position - 1;
            this.position = newPosition;
            byte b = this.bytes[this.offset + this.keys[newPosition]];
            return b >= 0 ? b : b + 256;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final long index() {
        return this.position;
    }

    @Override
    public final int peekPrevious() throws NoSuchElementException {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        byte b = this.bytes[this.offset + this.keys[this.position - 1]];
        return b >= 0 ? b : b + 256;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final int next() {
        if (hasNext()) {
            byte b = this.bytes[this.offset + this.keys[this.position]];
            // Advances only after reading, so element 0 is returned first and the cursor ends at
            // 1.
            this.position++;
            return b >= 0 ? b : b + 256;
        }
        throw new NoSuchElementException();
    }
}
