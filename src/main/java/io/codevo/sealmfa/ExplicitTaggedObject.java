/*
 * Wraps another ASN.1 encodable under a new tag, either explicitly (its own tag and length around
 * the inner object's full encoding) or implicitly (its tag replaces the inner one). encodedLength
 * and encodeTo follow the same steps, so the reported size matches the bytes written: inner
 * length, plus length octets when explicit, plus tag octets when withTag.
 */
package io.codevo.sealmfa;

import java.io.IOException;

public class ExplicitTaggedObject extends ASN1TaggedObject {
	public ExplicitTaggedObject(final boolean declaredExplicit, final int tagClass, final int tagNo,
			final Asn1Encodable obj) {
		super(declaredExplicit, tagClass, tagNo, obj);
	}

	public ExplicitTaggedObject(final int tagClass, final int tagNo, final Asn1Encodable obj) {
		super(true, tagClass, tagNo, obj);
	}

	public ExplicitTaggedObject(final int explicitness, final int tagClass, final int tagNo, final Asn1Encodable obj) {
		super(explicitness, tagClass, tagNo, obj);
	}

	// 128: context-specific tag class
	public ExplicitTaggedObject(final int tagNo, final Asn1Encodable obj) {
		super(true, 128, tagNo, obj);
	}

	public ExplicitTaggedObject(final boolean declaredExplicit, final int tagNo, final Asn1Encodable obj) {
		super(declaredExplicit, 128, tagNo, obj);
	}

	@Override
	public boolean isConstructed() {
		// An explicit wrapper always holds a complete inner encoding, so it is constructed; an
		// implicit one takes its form from the inner object.
		return isExplicit() || obj.toAsn1Object().toPrimitive().isConstructed();
	}

	@Override
	public ASN1Primitive toPrimitive() {
		return this;
	}

	@Override
	public int encodedLength(final boolean withTag) throws IOException {
		final ASN1Primitive primitive = obj.toAsn1Object().toPrimitive();
		final boolean explicit = isExplicit();

		// Passing explicit as withTag counts the inner tag only when it is kept; e.g. a 3-byte
		// inner encoding with one-byte length and tag octets totals 5.
		int length = primitive.encodedLength(explicit);
		if (explicit) {
			length += AsnWriter.lengthOfLength(length);
		}
		if (withTag) {
			length += AsnWriter.tagLength(tagNo);
		}
		return length;
	}

	@Override
	public void encodeTo(final AsnWriter out, final boolean withTag) throws IOException {
		final ASN1Primitive primitive = obj.toAsn1Object().toPrimitive();
		final boolean explicit = isExplicit();

		if (withTag) {
			int tagClass = this.tagClass;
			if (explicit || primitive.isConstructed()) {
				// constructed-encoding bit
				tagClass |= 0x20;
			}
			out.writeIdentifier(true, tagClass, tagNo);
		}

		if (explicit) {
			// The length covers the inner object's whole encoding including its tag, the same
			// figure encodedLength uses.
			out.writeLength(primitive.encodedLength(true));
		}

		primitive.encodeTo(out.derSubStream(), explicit);
	}

	@Override
	public Asn1Sequence createParser(final ASN1Primitive encoded) {
		return new EncodedSequence(encoded);
	}

	@Override
	public ASN1TaggedObject withTagClass(final int tagClass, final int tagNo) {
		// Only the tag changes; the explicitness and wrapped object are carried over.
		return new ExplicitTaggedObject(this.explicitness, tagClass, tagNo, this.obj);
	}
}
