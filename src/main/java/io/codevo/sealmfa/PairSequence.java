/*
 * Models a two-element ASN.1 sequence: an object identifier followed by a constructed parameter
 * set. It can be parsed from a sequence and written back in the same order. fromObject returns an
 * existing instance unchanged and null for null, and otherwise parses the input through
 * Asn1Sequence.getInstance.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class PairSequence
    extends Asn1Structure
{
    public ASN1ObjectIdentifier oid;
    public AsnConstructed     parameterSet;

    public static  PairSequence fromObject(Object o)
    {
        if (o instanceof PairSequence)
        {
            return (PairSequence)o;
        }

        if (o != null)
        {
            return new PairSequence(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    public PairSequence(ASN1ObjectIdentifier oid, AsnConstructed parameterSet)
    {
        this.oid = oid;
        this.parameterSet = parameterSet;
    }

    public PairSequence(Asn1Sequence seq)
    {
        // Any size other than exactly two is rejected before either element is read.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        this.oid = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));
        this.parameterSet = AsnConstructed.getInstance(seq.getObjectAt(1));
    }

    public ASN1ObjectIdentifier getOid()
    {
        // Builds a fresh identifier from the dotted string, so callers never receive the field's
        // own instance.
        return new ASN1ObjectIdentifier(oid.getId());
    }

    /**
     * Return the elements of the parameter set.
     *
     * @return the parameter elements
     */
    public Asn1Encodable[] getParameterArray()
    {
        return this.parameterSet.getEncodables();
    }

    /**
     * Return a reference to the parameter set
     *
     * @return the parameters
     */
    public AsnConstructed getParameterSet()
    {
        return parameterSet;
    }

    @Override
    public Asn1Value toAsn1Object()
    {
        // The element order, identifier then parameters, matches the positions the sequence
        // constructor reads.
        AsnVector v = new AsnVector(2);

        v.add(oid);
        v.add(parameterSet);

        return new EmptyPayload(v);
    }
}
