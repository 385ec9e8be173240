/*
 * Encodes an ASN.1 NULL in DER as tag 5 with empty contents, shared through a single INSTANCE.
 */
package io.codevo.sealmfa;

import java.io.IOException;

public class DerNull extends AsnNull {

	public static final byte[] EMPTY_CONTENT = new byte[0];
	public static final DerNull INSTANCE = new DerNull();

	@Override
	public boolean isConstructed() {
		return false;
	}

	@Override
	public void encode(AsnWriter writer, boolean withTag) throws IOException {
		writer.writeEncoded(withTag, 5, EMPTY_CONTENT);
	}

	@Override
	public int encodedLength(boolean withTag) {
		// The length is the length-octet count for zero content bytes, plus one tag byte when
		// withTag is true.
		return AsnWriter.lengthOfEncoding(0) + (withTag ? 1 : 0);
	}
}
