/*
 * Models a three-element ASN.1 sequence: a version, algorithm information and octet-string
 * parameters. It is parsed from a sequence or built from parts, and written back in that order.
 * fromObject returns an existing instance as is and null for null, and otherwise parses the input
 * via Asn1Sequence.getInstance.
 */
package io.codevo.sealmfa;

public class ThreePartSequence extends Asn1Structure
{
    public AlgorithmInfo                   algorithm;
    public ASN1OctetString2                  parameters;

    public static  ThreePartSequence fromObject(Object o)
    {
        if (o instanceof ThreePartSequence)
        {
            return (ThreePartSequence)o;
        }

        if (o != null)
        {
            return new ThreePartSequence(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    public ThreePartSequence(VersionNumber version, AlgorithmInfo algorithm, ASN1OctetString2 parameters)
    {
        this.version = version;
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    public VersionNumber version;

    public VersionNumber getVersion()
    {
        return version;
    }

    public ASN1OctetString2 getParameters()
    {
        return parameters;
    }

    public AlgorithmInfo getAlgorithm()
    {
        return algorithm;
    }

    @Override
    public Asn1Value toAsn1Object()
    {
        // The element order here must match the positions the sequence constructor reads.
        AsnVector   v = new AsnVector(3);

        v.add(version);
        v.add(algorithm);
        v.add(parameters);

        return new EmptyPayload(v);
    }

    public ThreePartSequence(Asn1Sequence seq)
    {
        // Exactly three elements are required, and each one is then read by position; any other
        // size is rejected before any decoding.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        this.version = VersionNumber.getInstance(seq.getObjectAt(0));
        this.algorithm = AlgorithmInfo.getInstance(seq.getObjectAt(1));
        this.parameters = ASN1OctetString2.getInstance(seq.getObjectAt(2));
    }
}
