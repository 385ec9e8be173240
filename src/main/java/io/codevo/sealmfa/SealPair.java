/*
 * An ASN.1 pair of an object identifier and any encodable value. It is read from a sequence or
 * built directly, and written back as a two-element vector.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class SealPair extends ASN1Object {
   public ASN1ObjectIdentifier first;
   public Asn1Encodable second;

	/**
	 * Reads only elements 0 and 1, ignoring any extra elements. Element 0 must be an
	 * ASN1ObjectIdentifier, or the cast throws.
	 */
	public SealPair(Asn1Sequence sequence) {
      this.first = (ASN1ObjectIdentifier)sequence.getObjectAt(0);
      this.second = sequence.getObjectAt(1);
   }

   public SealPair(ASN1ObjectIdentifier firstElement, Asn1Encodable secondElement) {
		this.first = firstElement;
		this.second = secondElement;
	}

   public ASN1ObjectIdentifier getFirst() {
		return this.first;
	}

	public Asn1Encodable getSecond() {
		return this.second;
	}

	@Override
	public ASN1Primitive toAsn1Object() {
		// Writing first, then second, matches the sequence constructor reading elements 0 and 1,
		// so a round trip keeps their order.
		AsnVector vector = new AsnVector(2);
      vector.add(this.first);
      vector.add(this.second);
		return new EmptyPayload(vector);
	}

	/**
	 * Returns the argument unchanged if it is already a SealPair and otherwise parses it as a
	 * sequence; null is rejected with IllegalArgumentException.
	 */
	public static SealPair getInstance2(Object obj) {
      if (obj instanceof SealPair) {
         return (SealPair)obj;
      } else if (obj == null) {
         throw new IllegalArgumentException("null value in getInstance()");
      } else {
         return new SealPair(Asn1Sequence.getInstance(obj));
      }
   }
}
