/*
 * Adapts a MessageDigest to OutputStream, so any code that writes to a stream feeds the digest
 * instead. Nothing is buffered or forwarded.
 */
package io.codevo.sealmfa;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

public class DigestOutputStream extends OutputStream {

	public MessageDigest digest;

	public DigestOutputStream(MessageDigest messageDigest) {
		this.digest = messageDigest;
	}

	@Override
	public void write(byte[] buf, int off, int len) throws IOException {
		this.digest.update(buf, off, len);
	}

	@Override
	public void write(byte[] b) throws IOException {
		this.digest.update(b);
	}

	@Override
	public void write(int b) throws IOException {
		// Only the low eight bits of b reach the digest.
		this.digest.update((byte) b);
	}

}
