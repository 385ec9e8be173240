/*
 * Passes bytes through from an underlying stream while holding the next two in nextByte and
 * nextByte2, so it can stop at a pair of zero bytes without returning them; once endReached is set
 * it stays set.
 */
package io.codevo.sealmfa;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class IndefiniteLengthInputStream extends InputStreamBase {

	public int nextByte;
	public int nextByte2;

	public boolean endReached = false;
	public boolean detectEndMarker = true;

	public IndefiniteLengthInputStream(InputStream in, int limit) throws IOException {
		super(in, limit);
		
		// Primes the two-byte look-ahead; a stream shorter than two bytes fails here with
		// EOFException.
		nextByte = in.read();
		if ((nextByte2 = in.read()) < 0) {
			throw new EOFException();
		}

		checkEndMarker();
	}

	public void setDetectEndMarker(boolean detectEndMarker) {
		this.detectEndMarker = detectEndMarker;
		checkEndMarker(); // check for the end marker again with the new setting
	}

	public final boolean checkEndMarker() {
		if (!endReached && detectEndMarker) {
			if (nextByte == 0 && nextByte2 == 0) {
				endReached = true;
				setEofOn(true);
			}
		}
		return endReached;
	}

	@Override
	public int read() throws IOException {
		// Returns the oldest held byte and refills from the stream, so for input 05 00 00 one read
		// yields 05 and the next returns -1.
		if (checkEndMarker()) {
			return -1;
		}
        int b = in.read();
        if (b < 0) {
        	throw new EOFException();
        }
        int result = nextByte;
        nextByte = nextByte2;
        nextByte2 = b;
		return result;
	}

	@Override
	public int read(byte[] buf, int off, int len) throws IOException {
		// Only use this optimisation if we aren't checking for the end-of-contents marker
		if (detectEndMarker || len < 3) {
			return super.read(buf, off, len);
		}
		if (endReached) {
			return -1;
		}
		// With detection off, reads into buf after the two held bytes, then refills them; with len
		// 10 and 8 bytes read, the call returns 10.
		int numRead = in.read(buf, off + 2, len - 2);
		if (numRead < 0) {
			throw new EOFException();
		}
		buf[off] = (byte)nextByte;
		buf[off + 1] = (byte)nextByte2;
		nextByte = in.read();
		if ((nextByte2 = in.read()) < 0) {
			throw new EOFException();
		}
		return numRead + 2;
	}
}
