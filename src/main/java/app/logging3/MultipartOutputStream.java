/*
 * Buffers bytes one at a time while scanning them for the LOGSESSION marker that
 * EncryptedOutputStream writes. Each session becomes a multipart form-data part named by a fresh
 * random UUID, and the bytes after the marker become its X-Enc index.
 */
package app.logging3;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public final class MultipartOutputStream extends BufferedOutputStream {
    /**
     * Number of marker characters matched so far. It stays at the marker length while the bytes
     * after the marker are counted.
     */
    public int matchPos;
    public static final char[] sessionMarker = "LOGSESSION".toCharArray();

    public int boundaryCount;

    public MultipartOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public final synchronized void write(byte[] buffer, int offset, int length) throws IOException {
        // Every byte goes through write(int) so the matcher sees it, and the loop also stops at
        // the end of the buffer.
        while (length > 0 && offset < buffer.length) {
            write(buffer[offset]);
            offset++;
            length--;
        }
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    // After each session marker a part header is injected, and 22 bytes later a value separator.
    @Override
    public final synchronized void write(int oneByte) throws IOException {
        super.write(oneByte);
        if (matchPos == sessionMarker.length) {
            boundaryCount++;
            // 22 is the length of the unpadded Base64 of the 16-byte MD5 digest that
            // EncryptedOutputStream writes after the marker, so the index ends just before the
            // RSA-wrapped parameters.
            if (boundaryCount == 22) {
                byte[] end = "; value=".getBytes();
                super.write(end, 0, end.length);
                matchPos = 0;
            }
        } else if (sessionMarker[matchPos] == (char) oneByte) {
            matchPos++;
            if (matchPos == sessionMarker.length) {
                UUID name = UUID.randomUUID();
                byte[] header = ("\r\n" +
                        "Content-Disposition: form-data; " +
                        "name=\"" + name + "\"; " +
                        "filename=\"" + name + "\"\r\n" +
                        "X-Enc: index=").getBytes();
                super.write(header, 0, header.length);
                boundaryCount = 0;
            }
        } else {
            // A mismatching byte may itself begin a new marker, so matching restarts at 1 when it
            // equals the first marker character.
            if (sessionMarker[0] == (char) oneByte) {
                matchPos = 1;
            } else {
                matchPos = 0;
            }
        }
    }
}
