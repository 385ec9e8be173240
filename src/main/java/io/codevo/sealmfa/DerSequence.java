/*
 * Sequence written by writer.writeTagged under tag value 48. Its length estimate adds a fixed 4
 * with the tag, or 3 without, to the element lengths, so two elements of 5 and 7 bytes give 16
 * with the tag. toBerObject and getTagReader return chunked parsers over the elements, passing
 * 1000.
 */
package io.codevo.sealmfa;

import java.io.IOException;

public class DerSequence extends Asn1Sequence {
	public DerSequence() {
	}

	public DerSequence(AsnVector vector) {
		super(vector);
	}

	public DerSequence(Asn1Encodable[] objects) {
		super(objects);
	}

	public DerSequence(Asn1Encodable element) {
		super(element);
	}

	@Override
	public int encodedLength(boolean withTag) throws IOException {
		int length = withTag ? 4 : 3;
		int count = elements.length;
		for (int i = 0; i < count; i++) {
			length += elements[i].toAsn1Object().encodedLength(true);
		}

		return length;
	}

	@Override
	public void encode(AsnWriter writer, boolean withTag) throws IOException {
		writer.writeTagged(withTag, 48, this.elements);
	}

	@Override
	public OctetParser toBerObject() {
		return new ChunkedOctetParser(this.getElementArray(), 1000);
	}

	@Override
	public TagReader getTagReader() {
		return new ChunkedSequenceParser(this.getElementIterator(), 1000);
	}

	@Override
	public AsnConstructed toIndefiniteSequence() {
		return new AsnSequence(false, this.getElementVector());
	}

	@Override
	public ObjectEncoder getEncoder() {
		return ((Asn1Sequence)this.toPrimitive()).getEncoder();
	}
}
