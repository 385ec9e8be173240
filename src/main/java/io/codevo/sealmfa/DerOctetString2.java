/*
 * Represents an ASN.1 primitive that holds a raw byte array, is never constructed, and is encoded
 * under tag 27. getInstance accepts null, an existing instance, an encodable whose primitive form
 * is one, or a byte array parsed through ASN1Primitive.fromByteArray and TYPE. The TYPE decoder
 * and fromBytes both build a DerGeneralString around the given bytes. Equality and hashing look
 * only at the octet contents, and both the label and the string form run the octets through
 * StringCodec.encode.
 */
package io.codevo.sealmfa;

import app.ixdalia.CryptoStringHelper;

import java.io.IOException;
import java.util.Arrays;

public abstract class DerOctetString2 extends ASN1Primitive implements SealLabelSource {
    
    /**
     * When the two-argument constructor gets false, this is the caller's own array, so later
     * changes to that array show up here; getOctets returns ArrayUtil.copy of it instead.
     */
    public final byte[] octets;

    public static final ObjectType TYPE;
    
    static {
        // Uses the same tag value 27 that encode writes, so decoding and encoding agree.
        TYPE = new ObjectType(DerOctetString2.class, 27) {
            @Override
            public ASN1Primitive decode(final DerOctetString octetString) {
                return DerOctetString2.fromBytes(octetString.getContents());
            }
        };
    }
    
    public static DerOctetString2 getTagged(final ASN1TaggedObject taggedObject, final boolean b) {
        return (DerOctetString2)TYPE.getTagged(taggedObject, b);
    }
    
    public static DerOctetString2 getInstance(final Object o) {
        // A null argument passes straight through as a null result.
        if (o == null || o instanceof DerOctetString2) {
            return (DerOctetString2)o;
        }
        if (o instanceof Asn1Encodable) {
            final ASN1Primitive primitive = ((Asn1Encodable)o).toAsn1Object();
            if (primitive instanceof DerOctetString2) {
                return (DerOctetString2)primitive;
            }
        }
        // Anything that is neither an encodable of this type nor a byte array is rejected here.
        if (!(o instanceof byte[])) {
            throw new IllegalArgumentException(ValueLookup.lookupString(o, "illegal object in getInstance: "));
        }
        try {
            return (DerOctetString2)DerOctetString2.TYPE.fromPrimitive(ASN1Primitive.fromByteArray((byte[])o));
        }
        catch (Exception ex) {
            final StringBuilder sb = new StringBuilder();
            sb.append("encoding error in getInstance: ");
            throw new IllegalArgumentException(CryptoStringHelper.appendExceptionString(ex, sb));
        }
    }
    
    /**
     * Passes false, so the array is wrapped as it is and the caller must not change it afterwards.
     */
    public static DerOctetString2 fromBytes(final byte[] array) {
        return new DerGeneralString(array, false);
    }
    
    public DerOctetString2(final String s) {
        this.octets = StringCodec.decode(s);
    }
    
    public DerOctetString2(final byte[] array, final boolean b) {
        this.octets = (b ? ArrayUtil.copy(array) : array);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(final boolean b) {
        // Passes the octet count, 1 or 0 for the flag, and the octet count again; eight octets
        // with the flag true gives sumLengths(8, 1, 8).
        return LengthUtil.sumLengths(this.octets.length, b ? 1 : 0, this.octets.length);
    }

    @Override
    public final void encode(final AsnWriter out, final boolean b) throws IOException {
        out.writeEncoded(b, 27, this.octets);
    }
    
    @Override
    public final boolean asn1Equals(final ASN1Primitive other) {
        if (!(other instanceof DerOctetString2)) {
            return false;
        }
        final DerOctetString2 that = (DerOctetString2)other;
        // Only the contents are compared, so any two instances holding equal bytes are equal,
        // whatever their subclass.
        return Arrays.equals(this.octets, that.octets);
    }
    
    public final byte[] getOctets() {
        return ArrayUtil.copy(this.octets);
    }
    
    @Override
    public final int hashCode() {
        return ArrayUtil.hash(this.octets);
    }
    
    @Override
    public final String getLabel() {
        return StringCodec.encode(this.octets);
    }
    
    @Override
    public String toString() {
        return StringCodec.encode(this.octets);
    }
}
