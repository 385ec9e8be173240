/*
 * Encodes a constructed object under tag value 49 and caches the sum of its elements' with-tag
 * lengths in encodedLength, so later length queries and encodes skip re-measuring. The cache is
 * filled either by computeEncodedLength or by the small-set path of encode. It is never reset, so
 * the elements must not change after the first measurement.
 */
package io.codevo.sealmfa;

import java.io.IOException;

public class CachedDerSequence extends AsnConstructed {

    /**
     * The value of encodedLength that has been cached.
     */
    public int encodedLength = -1;

    public CachedDerSequence() {
    }

    public CachedDerSequence(Asn1Encodable element)
    {
        super(element);
    }

    public CachedDerSequence(AsnVector elementVector)
    {
        super(elementVector, false);
    }

    public CachedDerSequence(Asn1Encodable[] elements)
    {
        super(elements, false);
    }

    public CachedDerSequence(boolean copyElements, Asn1Encodable[] elements)
    {
        super(copyElements, elements);
    }

    public CachedDerSequence(Asn1Encodable[] elements, Asn1Encodable[] others)
    {
        super(elements, others);
    }

    private int computeEncodedLength() throws IOException
    {
        // A negative value marks the cache as empty; once it is filled, the stored sum is returned
        // without revisiting the elements.
        if (encodedLength < 0)
        {
            int totalLength = 0;
            int count = elements.length;

            for (int i = 0; i < count; i++)
            {
                totalLength += elements[i].toAsn1Object().toPrimitive().encodedLength(true);
            }

            encodedLength = totalLength;
        }

        return encodedLength;
    }

    @Override
    public Asn1Primitive toPrimitive() {
        return this;
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException
    {
        int contentsLength = computeEncodedLength();

        return LengthUtil.sumLengths(contentsLength, withTag ? 1 : 0, contentsLength);
    }


    @Override
    public void encode(AsnWriter writer, boolean withTag) throws IOException
    {
        int count = elements.length;

        writer.writeTag(withTag, 49);

        ValueWriter vWriter = writer.valueWriter();

        // When a length is already cached or there are more than 16 elements, the length comes
        // from computeEncodedLength and each element is converted again while writing. Smaller
        // sets take the path below, which converts each element only once.
        if (encodedLength >= 0 || count > 16)
        {
            writer.writeLength(computeEncodedLength());

            for (int i = 0; i < count; ++i)
            {
                vWriter.writeNode(elements[i].toAsn1Object(), true);
            }
        }
        else
        {
            // small sets: compute and cache the length while collecting the primitives
            Asn1Primitive[] cachedElements = new Asn1Primitive[count];
            int totalLength = 0;

            for (int i = 0; i < count; ++i)
            {
                Asn1Primitive primitive = elements[i].toAsn1Object().toPrimitive();
                cachedElements[i] = primitive;
                totalLength += primitive.encodedLength(true);
            }

            // Filling the cache here sends any later encode or encodedLength call down the cached
            // path. For three elements of 5, 7 and 2 bytes, 14 is stored and written as the
            // length.
            this.encodedLength = totalLength;
            writer.writeLength(totalLength);

            for (int i = 0; i < count; ++i)
            {
                vWriter.writeNode(cachedElements[i], true);
            }
        }
    }
}
