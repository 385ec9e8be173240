/*
 * Encodes a bit string as a primitive DER value under universal tag 3. Static helpers write raw
 * content ranges and compute lengths without building an object.
 */
package io.codevo.sealmfa;

import java.io.IOException;

public class DerBitString
    extends ASN1OctetString2
{
    public static void writeTagged(AsnWriter out, boolean withTag, byte unusedBits, byte[] contents, int contentOffset, int contentLength)
        throws IOException
    {
        out.writePrefixed(withTag, 3, unusedBits, contents, contentOffset, contentLength);
    }

    public static void writeBits(AsnWriter out, boolean withTag, byte[] contents, int contentOffset, int contentLength)
        throws IOException
    {
        out.writeRange(withTag, 3, contents, contentOffset, contentLength);
    }

    /**
     * Returns the same length sum that encodedLength computes, but for a content length the caller
     * supplies. This lets a size be found before any instance exists.
     */
    public static int paddingBits(boolean withTag, int contentLength)
    {
        return LengthUtil.sumLengths(contentLength, withTag ? 1 : 0, contentLength);
    }

    public DerBitString(byte[] data, int padBits)
    {
        super(data, padBits);
    }

    public DerBitString(byte[] data)
    {
        this(data, 0);
    }

    public DerBitString(byte data, int padBits)
    {
        super(data, padBits);
    }

    /**
     * The superclass helpers derive both the content bytes and the pad-bit count from the int, so
     * callers never choose the padding.
     */
    public DerBitString(int value)
    {
        super(ASN1OctetString2.getBytes(value), ASN1OctetString2.getPadBits(value));
    }

    /**
     * Stores the DER encoding of the whole object as the bit content, with zero pad bits. A
     * failure to encode surfaces as IOException.
     */
    public DerBitString(Asn1Encodable obj)
        throws IOException
    {
        super(obj.toAsn1Object().getEncoded("DER"), 0);
    }

    public DerBitString(byte[] bytes, boolean check)
    {
        super(bytes, check);
    }

    @Override
    public boolean isConstructed()
    {
        return false;
    }

    /**
     * The value is already in DER form, so this returns itself without re-encoding.
     */
    @Override
    public ASN1Primitive toDerObject()
    {
        return this;
    }

    @Override
    public int encodedLength(boolean withTag)
    {
        return LengthUtil.sumLengths(contents.length, withTag ? 1 : 0, contents.length);
    }

    @Override
    public void encodeTo(AsnWriter out, boolean withTag)
        throws IOException
    {
        // Writes the stored contents array as it is under tag 3, matching the length that
        // encodedLength reports for the same contents.
        out.writeEncoded(withTag, 3, contents);
    }
}
