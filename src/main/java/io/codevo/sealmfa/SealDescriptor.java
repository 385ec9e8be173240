/*
 * Models an ASN.1 sequence of a version, an optional object identifier, an algorithm identifier
 * and a data string. Objects come either from the field constructor or from parsing a sequence of
 * 3 or 4 elements. toAsn1Object writes the fields back in the same order, so the identifier is in
 * the encoding exactly when the oid field is set.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class SealDescriptor
        extends ASN1Object
{
    /**
     * Values for the type argument; only TYPE_2 keeps the oid, e.g. TYPE_1 with a non-null oid
     * drops it and encodes three elements.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    public static SealDescriptor getInstance(ASN1TaggedObject obj, boolean explicit)
    {
        return getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    /**
     * Returns null for null and the same object for a SealDescriptor; anything else is parsed
     * through Asn1Sequence.getInstance.
     */
    public static SealDescriptor getInstance(Object obj)
    {
        if (obj instanceof SealDescriptor)
        {
            return (SealDescriptor)obj;
        }
        else if (obj != null)
        {
            return new SealDescriptor(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public VersionNumber version;
    public ASN1ObjectIdentifier oid;
    public AlgorithmIdentifier algorithm;
    public ASN1OctetString2 data;

    public SealDescriptor(int type, ASN1ObjectIdentifier oid, AlgorithmIdentifier algorithm, byte[] data) {
        this.version = new VersionNumber(type);
        if (type==2) {
            this.oid = oid;
        }
        this.algorithm = algorithm;
        this.data = new DerBitString2(data);
    }

    public SealDescriptor(Asn1Sequence seq)
    {
        int i = 0;

        // Only 3 or 4 elements are accepted; with 4, the element after the version is taken as the
        // oid.
        if (seq.size() > 4 || seq.size() < 3)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        this.version = VersionNumber.getInstance(seq.getObjectAt(i++));
        if (seq.size()==4) {
            this.oid = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(i++));
        }

        // The index i absorbs the optional oid, so algorithm and data are read from positions 1
        // and 2, or 2 and 3.
        this.algorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(i++));
        this.data = ASN1OctetString2.getInstance(seq.getObjectAt(i++));

    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }

    public ASN1OctetString2 getData()
    {
        return data;
    }

    public VersionNumber getVersion()
    {
        return version;
    }

    public ASN1ObjectIdentifier getOid()
    {
        return oid;
    }

    @Override
    public ASN1Primitive toAsn1Object()
    {
        AsnVector v = new AsnVector(4);

        v.add(version);
        // The oid is added only when non-null, so the element count matches what the parsing
        // constructor expects.
        if (oid != null) {
            v.add(oid);
        }
        v.add(algorithm);
        v.add(data);



        return new EmptyPayload(v);
    }


}
