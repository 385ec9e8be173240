/*
 * Tagged object that, when explicit, writes the base object with its own tag inside an
 * indefinite-length wrapper; otherwise it writes the base contents directly under this tag.
 * Constructors that omit them default the tag class to 128 and explicitness to true.
 */
package io.codevo.sealmfa;

import java.io.IOException;

public class DerExplicitTagged extends Asn1TaggedObject {
	public DerExplicitTagged(int tagClass, int tagNumber, Asn1Encodable baseObject) {
		super(true, tagClass, tagNumber, baseObject);
	}

	public DerExplicitTagged(boolean explicit, int nType, int tagNumber, Asn1Encodable baseObject) {
		super(explicit, nType, tagNumber, baseObject);
	}

	public DerExplicitTagged(boolean explicit, int tagNumber, Asn1Encodable baseObject) {
		super(explicit, 128, tagNumber, baseObject);
	}

	public DerExplicitTagged(int tagNumber, Asn1Encodable baseObject) {
		super(true, 128, tagNumber, baseObject);
	}

	public DerExplicitTagged(int explicitness, int tagClass, int tagNumber, Asn1Encodable baseObject) {
		super(explicitness, tagClass, tagNumber, baseObject);
	}

	@Override
	public boolean isConstructed() {
		return this.isExplicit() || this.obj.toAsn1Object().isConstructed();
	}

	@Override
	public int encodedLength(boolean withTag) throws IOException {
		Asn1Primitive baseObject = this.obj.toAsn1Object();
		boolean explicit = this.isExplicit();
		int length = baseObject.encodedLength(explicit);
		if (explicit) {
			// The three bytes cover the single length byte and the two end-of-contents bytes, so a
			// 10-byte explicit base with a one-byte tag gives 14.
			length += 3;
		}

		return length + (withTag ? AsnWriter.tagLength(this.tagNo) : 0);
	}

	@Override
	public void encode(AsnWriter writer, boolean withTag) throws IOException {
		Asn1Primitive baseObject = this.obj.toAsn1Object();
		boolean isExplicit = this.isExplicit();

		if (withTag) {
			int tagClass = this.tagClass;
			// Bit 32 marks the tag as constructed, which is needed when wrapping explicitly or
			// when the base itself is constructed.
			if (isExplicit || baseObject.isConstructed()) {
				tagClass |= 32;
			}

			writer.writeTag(true, tagClass, this.tagNo);
		}

		if (isExplicit) {
			// indefinite length: 0x80, the contents, then two zero end-of-contents bytes
			writer.out.write(128);
			baseObject.encode(writer, true);
			writer.out.write(0);
			writer.out.write(0);
		} else {
			baseObject.encode(writer, false);
		}

	}

	@Override
	public Asn1Sequence buildParsed(Asn1Primitive obj) {
		return new DerSequence(obj);
	}

	@Override
	public Asn1TaggedObject replaceTag(int tagClass, int tagNumber) {
		// Keeps the explicitness and the base object, changing only the tag class and number.
		return new DerExplicitTagged(this.explicitness, tagClass, tagNumber, this.obj);
	}
}
