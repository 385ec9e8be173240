/*
 * Maps a fixed set of charset names to java.nio Charset objects, falling back to UTF-8 when a name
 * cannot be resolved.
 */
package io.codevo.sealmfa;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets.
 *
 */
@Annotation2
public enum SealCharset {



	ASCII(StandardCharsets.US_ASCII.name()),
	UTF_8(StandardCharsets.UTF_8.name()),
	UTF_16(StandardCharsets.UTF_16.name()),
	UTF_16BE(StandardCharsets.UTF_16BE.name()),
	UTF_16LE(StandardCharsets.UTF_16LE.name()),
	ISO_8859_1(StandardCharsets.ISO_8859_1.name()),
	/**
	 * The name comes from PayloadDecoder.decodePayload on SealConstants.secret, run when the enum
	 * is first initialized, and is cast to String.
	 */
	IBM_1026((String)PayloadDecoder.decodePayload(SealConstants.secret.data, SealConstants.secret.key));


	private final String name;

	SealCharset(final String name) {
		this.name = name;

	}

	/**
	 * Any exception from Charset.forName, such as for an unsupported or illegal name, yields UTF_8
	 * instead of propagating.
	 */
	public Charset getCharset() {
		try {
			final Charset preset = Charset.forName(this.name);
			if (preset==null) {
				return StandardCharsets.UTF_8;
			}

			return preset;
		} catch(Exception ex) {
			return StandardCharsets.UTF_8;
		}
	}

}
