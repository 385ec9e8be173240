/*
 * Represents a primitive DER value written with tag 20 whose content is a raw byte array, and
 * converts other inputs into it. getInstance accepts an existing instance, an object whose ASN.1
 * form is one, or encoded bytes that are parsed and passed through CONVERTER. createPrimitive
 * builds the ByteArrayEncoding subclass. Equality, hash, label and string form all derive from the
 * stored octets.
 */
package io.codevo.sealmfa;

import app.ixdalia.CryptoStringHelper;
import java.io.IOException;
import java.util.Arrays;

public abstract class DerOctetString3 extends AsnPrimitive implements SealLabelSource {

    /**
     * Binds tag 20 to this class. An implicitly tagged value arrives as a DerOctetString and is
     * rebuilt around its octets.
     */
    public static final ObjectType CONVERTER = new ObjectType(DerOctetString3.class, 20) {
        @Override
        public AsnPrimitive fromImplicitPrimitive(DerOctetString octetString) {
            return DerOctetString3.createPrimitive(octetString.getOctets());
        }
    };
    public final byte[] octets;

    public DerOctetString3(String value) {
        // HexCodec2.toBytes turns the string into the content bytes, and getLabel and toString
        // convert them back with HexCodec2.fromBytes.
        this.octets = HexCodec2.toBytes(value);
    }

    public static DerOctetString3 getTagged(AsnTaggedObject taggedObject, boolean explicit) {
        return (DerOctetString3)CONVERTER.fromTagged(taggedObject, explicit);
    }

    public static DerOctetString3 getInstance(Object obj) {
        // null and existing instances skip to the final cast, so getInstance(null) returns null.
        if (obj != null && !(obj instanceof DerOctetString3)) {
            if (obj instanceof Asn1Encodable) {
                AsnPrimitive primitive = ((Asn1Encodable)obj).toAsn1Object();
                if (primitive instanceof DerOctetString3) {
                    return (DerOctetString3)primitive;
                }
            }

            // An encodable whose ASN.1 form is some other type falls through to here and is then
            // rejected below as an illegal object.
            if (obj instanceof byte[]) {
                try {
                    return (DerOctetString3)CONVERTER.fromPrimitive(AsnPrimitive.parse((byte[])obj));
                } catch (Exception e) {
                    // Any parse or conversion failure is rethrown as IllegalArgumentException,
                    // with the cause appended to the message by CryptoStringHelper.
                    throw new IllegalArgumentException(CryptoStringHelper.appendExceptionString(e, new StringBuilder("encoding error in getInstance: ")));
                }
            } else {
                throw new IllegalArgumentException(ValueLookup.lookupString(obj, "illegal object in getInstance: "));
            }
        } else {
            return (DerOctetString3)obj;
        }
    }

    public static DerOctetString3 createPrimitive(byte[] contents) {
        return new ByteArrayEncoding(contents, false);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(AsnWriter writer, boolean withTag) throws IOException {
        writer.writeEncoded(withTag, 20, this.octets);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        int length = this.octets.length;
        // LengthUtil.sumLengths combines the content length with the tag-byte count, which is one
        // when withTag is true and zero otherwise.
        return LengthUtil.sumLengths(length, withTag ? 1 : 0, length);
    }

    @Override
    public final boolean asn1Equals(AsnPrimitive other) {
        if (!(other instanceof DerOctetString3)) {
            return false;
        } else {
            DerOctetString3 that = (DerOctetString3)other;
            return Arrays.equals(this.octets, that.octets);
        }
    }

    public final byte[] getOctets() {
        return ArrayUtils.copy(this.octets);
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hash(this.octets);
    }

    @Override
    public final String getLabel() {
        return HexCodec2.fromBytes(this.octets);
    }

    @Override
    public String toString() {
        return HexCodec2.fromBytes(this.octets);
    }

    public DerOctetString3(byte[] bytes, boolean copy) {
        // With copy false the caller's array is kept as it is, so later writes to that array
        // change this value's encoding, equality and hash.
        this.octets = copy ? ArrayUtils.copy(bytes) : bytes;
    }
}
