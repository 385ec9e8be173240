/*
 * Wraps an AsnConstructed whose elements are read as SealPair entries, decoding each one through
 * SealPair.getInstance2 only when an accessor asks for it. The constructors build the container
 * from one oid and value, from one pair or an array of pairs, or adopt an existing constructed
 * object. toAsn1Object hands back that same container, so the encoding is exactly that of the
 * wrapped elements.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class AttributeSequence
    extends Asn1Object
{
    public AsnConstructed elements;

    public AttributeSequence(ASN1ObjectIdentifier oid, Asn1Encodable value)
    {
        elements = new EmptyEntries(new SealPair(oid, value));
    }

    public AttributeSequence(SealPair at)
    {
        super();

        elements = new EmptyEntries(at);
    }

    public AttributeSequence(SealPair[] at)
    {
        elements = new EmptyEntries(at);
    }

    public AttributeSequence(AsnConstructed elementVector)
    {
        elements = elementVector;
    }

    public static AttributeSequence getTagged(Asn1TaggedObject obj, boolean explicit)
    {
        return new AttributeSequence(AsnConstructed.getTagged(obj, explicit));
    }

    /**
     * Return an AttributeSequence from the given object, or null for null.
     *
     * @param obj the object we want converted.
     */
    public static AttributeSequence getInstance(
        Object  obj)
    {
        // An existing instance is returned as is, and any other non-null object is converted by
        // AsnConstructed.getInstance and then wrapped.
        if (obj instanceof AttributeSequence)
        {
            return (AttributeSequence)obj;
        }

        if (obj != null)
        {
            return new AttributeSequence(AsnConstructed.getInstance(obj));
        }

        return null;
    }

    public SealPair first() {
        return elements.size() == 0 ? null : SealPair.getInstance2(elements.getObjectAt(0));
    }

    public SealPair[] toArray() {
        int size = elements.size();
        SealPair[] result = new SealPair[size];
        for (int i = 0; i != size; i++)
        {
            result[i] = SealPair.getInstance2(elements.getObjectAt(i));
        }
        return result;
    }

    public boolean hasMultiple() {
        return elements.size() > 1;
    }

    public boolean containsOid(ASN1ObjectIdentifier oid) {
        for (int idx = 0, len = elements.size(); idx < len; ++ idx) {
            // Scans in order and stops at the first pair whose first component matches oid, so
            // duplicate matches are not counted.
            if (SealPair.getInstance2(elements.getObjectAt(idx)).getFirst().matches(oid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes each pair's first component into oids starting at pos and returns the count so the
     * caller can advance. With pos 2 and three pairs it fills slots 2 to 4 and returns 3, so the
     * array must already hold pos plus size slots.
     */
    public int copyOids(ASN1ObjectIdentifier oids[], int pos) {
        for (int idx = 0, len = elements.size(); idx < len; ++ idx) {
            oids[pos + idx] = SealPair.getInstance2(elements.getObjectAt(idx)).getFirst();
        }
        return elements.size();
    }

    @Override
    public Asn1Primitive toAsn1Object()
    {
        return elements;
    }

    public int size()
    {
        return elements.size();
    }
}
