/*
 * Looks up a type descriptor for an ASN.1 universal tag number through a fixed switch, returning
 * the static TYPE field of the matching class.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class TagFactory {
    // Maps an ASN.1 universal tag number to its type descriptor.
    public static ObjectType forTag(final int tag) {
        // Unlisted numbers fall to the default and return null, so callers must check the result
        // before using it. These are 0, 9, 11, 14, 15, 29, any negative value and anything above
        // 30.
        switch (tag) {
            case 1: {
                return Asn1Boolean.TYPE;
            }
            case 2: {
                return Asn1Integer.TYPE;
            }
            case 3: {
                // Tag 3 is the tag DerBitString writes, and it maps to DerBitString's superclass
                // ASN1OctetString2.
                return ASN1OctetString2.TYPE;
            }
            case 4: {
                return TagReader.TYPE;
            }
            case 5: {
                return AsnNull.TYPE;
            }
            case 6: {
                // This is the only case that returns a type from the Bouncy Castle library rather
                // than from this package.
                return ASN1ObjectIdentifier.TYPE;
            }
            case 7: {
                return Asn1ObjectDescriptor.TYPE;
            }
            case 8: {
                return Asn1External.TYPE;
            }
            case 10: {
                return Asn1Enumerated.TYPE;
            }
            case 12: {
                return OctetString.TYPE;
            }
            case 13: {
                return Asn1RelativeOid.TYPE;
            }
            case 16: {
                // Universal tags 16 and 17 are the constructed ones. Here 16 maps to Asn1Sequence
                // and 17 to AsnConstructed.
                return Asn1Sequence.TYPE;
            }
            case 17: {
                return AsnConstructed.TYPE;
            }
            case 18: {
                return Asn1NumericString.TYPE;
            }
            case 19: {
                return Asn1PrintableString.TYPE;
            }
            case 20: {
                return Asn1T61String.TYPE;
            }
            case 21: {
                return Asn1VideotexString.TYPE;
            }
            case 22: {
                return Asn1Ia5String.TYPE;
            }
            case 23: {
                return Asn1UtcTime.TYPE;
            }
            case 24: {
                return Asn1GeneralizedTime.TYPE;
            }
            case 25: {
                return ByteSource.TYPE;
            }
            case 26: {
                return OctetStringBase2.TYPE;
            }
            case 27: {
                return DerOctetString2.TYPE;
            }
            case 28: {
                return Asn1UniversalString.TYPE;
            }
            // Tag 30 is the highest number with a mapping. The gap at 29 returns null through the
            // default.
            case 30: {
                return OctetStringBase.TYPE;
            }
            default: {
                return null;
            }
        }
    }
}
