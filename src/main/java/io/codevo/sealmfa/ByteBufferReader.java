/*
 * Reads unsigned bytes from a ByteBuffer as a two-way cursor whose lower bound is the position the
 * buffer had at construction. next and back move the buffer's own position, peek and peekPrevious
 * read around it with absolute gets, and consumed reports how far the cursor has moved. The buffer
 * is stored by reference, so any other code that moves its position also moves this cursor.
 */
package io.codevo.sealmfa;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.NoSuchElementException;

public final class ByteBufferReader extends PeekableIterator {

    public final ByteBuffer buffer;
    public final int startPosition;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
        // This is the lower bound for hasPrevious and back, and the zero point for consumed.
        this.startPosition = buffer.position();
    }

    @Override
    public int peek() throws NoSuchElementException {
        if (!this.buffer.hasRemaining()) {
            throw new NoSuchElementException();
        } else {
            ByteBuffer current = this.buffer;
            // The absolute get leaves the position unchanged, and masking with 255 turns a byte
            // such as -1 into 255.
            return current.get(current.position()) & 255;
        }
    }

    @Override
    public int back() throws NoSuchElementException {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            ((Buffer) this.buffer).position(this.buffer.position() - 1);
            return this.peek();
        }
    }

    @Override
    public long consumed() {
        return (long)(this.buffer.position() - this.startPosition);
    }

    @Override
    public int peekPrevious() throws NoSuchElementException {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            ByteBuffer current = this.buffer;
            return current.get(current.position() - 1) & 255;
        }
    }

    @Override
    public boolean hasPrevious() {
        return this.buffer.position() > this.startPosition;
    }

    @Override
    public boolean hasNext() {
        return this.buffer.hasRemaining();
    }

    @Override
    public int next() throws NoSuchElementException {
        if (!this.buffer.hasRemaining()) {
            throw new NoSuchElementException();
        } else {
            return this.buffer.get() & 255;
        }
    }

}
