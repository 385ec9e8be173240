/*
 * Represents an ASN.1 NumericString, whose contents may hold only digits and spaces, as a
 * primitive under universal tag 18. Instances come from getInstance, which accepts existing
 * objects, encodables or encoded bytes, or from TYPE and fromBytes, which wrap raw octets in a
 * DerNumericString. The octets field is the single source for encoding, equality, hashing and the
 * text returned by getLabel and toString.
 */
package io.codevo.sealmfa;

import app.ixdalia.CryptoStringHelper;

import java.io.IOException;
import java.util.Arrays;

/**
 * ASN.1 NumericString object.
 */
public abstract class NumericString
    extends ASN1Primitive
    implements SealLabelSource
{
/**
 * Return a ASN.1 NumericString from the passed in object.
 *
 * @param obj a NumericString or an object that can be converted into one.
 * @return a NumericString instance, or null.
 */
public static NumericString getInstance(
    Object  obj)
    {
        // Null and existing NumericString instances are returned unchanged, so getInstance(null)
        // yields null.
        if (obj == null || obj instanceof NumericString)
        {
            return (NumericString)obj;
        }

        // An encodable whose primitive is not a NumericString falls through to the final
        // IllegalArgumentException.
        if (obj instanceof Asn1Encodable)
        {
            ASN1Primitive p = ((Asn1Encodable)obj).toAsn1Object();
            if (p instanceof NumericString)
            {
                return (NumericString)p;
            }
        }

        if (obj instanceof byte[])
        {
            try
            {
                // The bytes are parsed as a full encoding and then checked against TYPE; any parse
                // or type failure is rethrown as IllegalArgumentException with the cause's text
                // appended.
                return (NumericString)NumericString.TYPE.checkedCast(ASN1Primitive.fromByteArray((byte[])obj));
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException(CryptoStringHelper.appendException(e, new StringBuilder("encoding error in getInstance: ")));
            }
        }

        throw new IllegalArgumentException(ValueLookup.lookupString(obj, "illegal object in getInstance: "));
    }

/**
 * Return a ASN.1 NumericString from a tagged object.
 *
 * @param obj      a tagged object
 * @param explicit true if obj was explicitly tagged false if not.
 * @return a NumericString instance, or null.
 */
public static NumericString getInstance(
    ASN1TaggedObject    obj,
    boolean             explicit)
    {
        // Explicit or implicit tagging is resolved by TYPE.getTagged according to the explicit
        // flag.
        return (NumericString)NumericString.TYPE.getTagged(obj, explicit);
    }

    // 18 is the universal tag number of NumericString
    public static final ObjectType TYPE = new ObjectType(NumericString.class, 18)
    {
        @Override
        public ASN1Primitive fromOctetString(DerOctetString octetString)
        {
            // The octets are wrapped without cloning, since fromBytes passes clone as false.
            return NumericString.fromBytes(octetString.getOctets());
        }
    };

    public static NumericString fromBytes(final byte[] string)
    {
        return new DerNumericString(string, false);
    }

    /**
     * Accepts only bytes 0x30 to 0x39 and 0x20, the ASCII digits and space; an empty array returns
     * true.
     */
    public static boolean isNumeric(
        final byte[] string)
    {
        for (int i = 0; i < string.length; i++)
        {
            switch (string[i])
            {
            case 0x30:
            case 0x31:
            case 0x32:
            case 0x33:
            case 0x34:
            case 0x35:
            case 0x36:
            case 0x37:
            case 0x38:
            case 0x39:
            case 0x20:
                continue;
            default:
                return false;
            }
        }

        return true;
    }

    public final byte[] octets;

    public NumericString(
        final String      string,
        boolean validate)
    {
        // Checking runs only when validate is true, so with false any characters are accepted.
        if (validate && !isValidString(string))
        {
            throw new IllegalArgumentException("string contains illegal characters");
        }

        this.octets = Utf8Strings.toBytes(string);
    }

    public NumericString(
        final byte[] octets,
        boolean clone)
    {
        // With clone false the caller's array is kept, so later changes to it show through in this
        // object.
        this.octets = clone ? ArrayUtils.clone(octets) : octets;
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag)
    {
        return LengthCalculator.encodedLength(octets.length, withTag ? 1 : 0, octets.length);
    }

    @Override
    public final void encode(AsnWriter out, boolean withTag) throws IOException
    {
        // Tag 18 matches TYPE; the octets are written after a single-byte tag and a definite
        // length.
        out.writeTaggedArray(withTag, 18, octets);
    }

    @Override
    public final boolean asn1Equals(
        final ASN1Primitive other)
    {
        // Only content is compared, so two NumericString subclasses with equal octets count as
        // equal.
        if (!(other instanceof NumericString))
        {
            return false;
        }

        NumericString that = (NumericString)other;

        return Arrays.equals(octets, that.octets);
    }

    /**
     * Validate the passed in string.
     *
     * @param str the string to be validated.
     * @return true if valid, false otherwise.
     */
    public static boolean isValidString(
        String  str)
    {
        // Scans from the end, and any char above 0x7F fails at once. An empty string is valid, and
        // a null string throws NullPointerException.
        for (int i = str.length() - 1; i >= 0; i--)
        {
            char    ch = str.charAt(i);

            if (ch > 0x007f)
            {
                return false;
            }

            if ('0' <= ch && ch <= '9')
            {
                continue;
            }

            if (ch == ' ')
            {
                continue;
            }

            return false;
        }

        return true;
    }

    public final byte[] getOctets()
    {
        // Returns ArrayUtils.clone of the field rather than the field itself, unlike the public
        // octets field.
        return ArrayUtils.clone(this.octets);
    }

    @Override
    public final int hashCode()
    {
        return ArrayUtils.hashCode(this.octets);
    }

    @Override
    public final String getLabel()
    {
        // Decodes the same stored octets as toString, so both give the same text.
        return Utf8Strings.fromBytes(octets);
    }

    @Override
    public String toString() 
    {
        return Utf8Strings.fromBytes(octets);
    }
}
