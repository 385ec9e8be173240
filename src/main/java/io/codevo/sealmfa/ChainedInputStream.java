/*
 * Joins the streams of successive SealStreamSource objects, read from an ObjectReader, into one
 * InputStream, opening the next segment only when the current one reports end of stream. canFetch
 * allows the initial fetch just once. After the reader runs out, currentStream is null and
 * canFetch is false, so further reads return -1 without calling the reader again.
 */
package io.codevo.sealmfa;

import java.io.IOException;
import java.io.InputStream;

public class ChainedInputStream
    extends InputStream
{
    public final ObjectReader source;

    public InputStream currentStream;
    public boolean canFetch = true;

    public ChainedInputStream(ObjectReader source)
    {
        this.source = source;
    }

    public final SealStreamSource nextSegment()
        throws IOException
    {
        Asn1Encodable o = source.readObject();
        if (o == null) return null;
        if (o instanceof SealStreamSource) {
            return (SealStreamSource) o;
        }
        throw new IOException("unknown object encountered: " + o.getClass());
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        if (currentStream == null) {
            if (!canFetch) return -1;
            SealStreamSource next = nextSegment();
            if (next == null) return -1;
            canFetch = false;
            currentStream = next.openStream();
        }

        int totalRead = 0;
        int lastRead;

        // Keeps reading across segment ends until len bytes are filled. With len 10, a segment
        // yielding 4 bytes and then end of stream, and a next segment yielding 6, a single call
        // returns 10.
        for (;;) {
            lastRead = currentStream.read(buf, off + totalRead, len - totalRead);
            if (lastRead < 0) {
                SealStreamSource next = nextSegment();
                if (next == null) {
                    currentStream = null;
                    // At the end of the chain the bytes already gathered are returned, and -1 only
                    // when none were gathered.
                    return totalRead < 1 ? -1 : totalRead;
                }
                currentStream = next.openStream();
                continue;
            }

            totalRead += lastRead;

            if (totalRead == len) {
                return totalRead;
            }
        }
    }

    @Override
    public int read() throws IOException {
        if (currentStream == null) {
            if (!canFetch) return -1;
            SealStreamSource next = nextSegment();
            if (next == null) return -1;
            canFetch = false;
            currentStream = next.openStream();
        }
        for (;;) {
            int b = currentStream.read();
            if (b >= 0) return b;
            SealStreamSource next = nextSegment();
            if (next == null) {
                currentStream = null;
                return -1;
            }
            currentStream = next.openStream();
        }
    }
}
