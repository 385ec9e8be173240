/*
 * Keeps the circular output window of an LZMA-style decoder and replays back-references into it.
 * copyMatch copies earlier bytes from a given distance behind position and stops at limit. It
 * records the part it did not write in pendingCopy and the distance in lastDistance, so a later
 * step can resume the copy.
 */
package compress.lzma;

import java.io.IOException;

import sdk.SdkComponent;

import org.tukaani.xz.CorruptedInputException;

public final class LzmaWindow {

    public final int bufferSize;
    public final byte[] buffer;
    public int start = 0;
    public int position = 0;
    public int filled = 0;
    public int limit = 0;
    public int pendingCopy = 0;
    public int lastDistance = 0;

    // Copies a match from earlier output, wrapping around the circular buffer
    public void copyMatch(int distance, int length) throws IOException {
        if (distance < 0 || distance >= filled) {
            throw new CorruptedInputException();
        }

        int copyLen = Math.min(limit - position, length);
        pendingCopy = length - copyLen;
        lastDistance = distance;

        // Distance 0 means the byte just before position. When that byte lies before index 0,
        // adding bufferSize wraps it: with size 8, position 2 and distance 3, src is 6.
        int src = position - distance - 1;
        if (distance >= position) {
            src += bufferSize;
        }

        do {
            buffer[position++] = buffer[src++];
            if (src == bufferSize) {
                src = 0;
            }
        } while (--copyLen > 0);

        // filled only grows, and it bounds the distances accepted by the check at the top.
        if (filled < position) {
            filled = position;
        }
    }

    public LzmaWindow(int bufferSize, SdkComponent allocator) {
        this.bufferSize = bufferSize;
        this.buffer = new byte[bufferSize];
    }
}
