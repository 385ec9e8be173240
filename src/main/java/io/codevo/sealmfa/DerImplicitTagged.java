/*
 * Tagged object that encodes its base in DER form. When explicit, it writes a definite length
 * equal to the base's full encoding and then the base with its tag; otherwise it writes just the
 * base contents. Constructors without an explicit flag pass true, and buildParsed wraps a parsed
 * primitive in an EmptyPayload.
 */
package io.codevo.sealmfa;

import java.io.IOException;

public class DerImplicitTagged extends Asn1TaggedObject {

	public DerImplicitTagged(int nTagClass, int nValue, Asn1Encodable exampleObject) {
		super(true, nTagClass, nValue, exampleObject);
	}

	public DerImplicitTagged(boolean explicit, int nTagClass, int nValue, Asn1Encodable exampleObject) {
		super(explicit, nTagClass, nValue, exampleObject);
	}

	public DerImplicitTagged(boolean explicit, int nValue, Asn1Encodable exampleObject) {
		super(explicit, 128, nValue, exampleObject);
	}

	public DerImplicitTagged(int nValue, Asn1Encodable exampleObject) {
		super(true, 128, nValue, exampleObject);
	}

	public DerImplicitTagged(int explicitness, int nTagClass, int nValue, Asn1Encodable exampleObject) {
		super(explicitness, nTagClass, nValue, exampleObject);
	}

	@Override
	public boolean isConstructed() {
		// Converts the base with toDerPrimitive so that the constructed check matches the form
		// encode actually writes.
		return this.isExplicit() || this.obj.toAsn1Object().toDerPrimitive().isConstructed();
	}

	@Override
	public Asn1Primitive toPrimitive() {
		return this;
	}

	@Override
	public Asn1Primitive toDerPrimitive() {
		return this;
	}

	@Override
	public int encodedLength(boolean hasTag) throws IOException {
		Asn1Primitive baseObject = this.obj.toAsn1Object().toDerPrimitive();
		boolean explicit = this.isExplicit();
		int contentLength = baseObject.encodedLength(explicit);
		if (explicit) {
			// Adds the bytes needed to state the length: a 200-byte base gives 200 plus
			// lengthLength(200), and then the tag length when hasTag is set.
			contentLength += AsnWriter.lengthLength(contentLength);
		}

		return contentLength + (hasTag ? AsnWriter.tagLength(this.tagNo) : 0);
	}

	@Override
	public void encode(AsnWriter writer, boolean withTag) throws IOException {
		Asn1Primitive baseObject = this.obj.toAsn1Object().toDerPrimitive();
		boolean isExplicit = this.isExplicit();

		if (withTag) {
			int tagClass = this.tagClass;
			if (isExplicit || baseObject.isConstructed()) {
				tagClass |= 32;
			}

			writer.writeTag(true, tagClass, this.tagNo);
		}

		if (isExplicit) {
			writer.writeLength(baseObject.encodedLength(true));
		}

		// Writing through innerWriter, the base carries its own tag only in the explicit case,
		// following the length written above.
		baseObject.encode(writer.innerWriter(), isExplicit);

	}

	@Override
	public Asn1Sequence buildParsed(Asn1Primitive obj) {
		return new EmptyPayload(obj);
	}

	@Override
	public Asn1TaggedObject replaceTag(int tagClass, int tagNumber) {
		return new DerImplicitTagged(this.explicitness, tagClass, tagNumber, this.obj);
	}
}
