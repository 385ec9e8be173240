/*
 * Wraps a three-element ASN.1 certificate sequence: the to-be-signed part, the signature algorithm
 * and the signature value. getInstance accepts an existing instance, a tagged object, or any
 * object Asn1Sequence can convert, and the constructor splits the sequence into typed fields. Most
 * getters forward to the TbsCertificateStructure; only the algorithm, signature and to-be-signed
 * getters return the outer fields.
 */
package io.codevo.sealmfa;

public class CertificateStructure extends ASN1Object
{
    public Asn1Sequence           seq;
    public TbsCertificateStructure             tbsCert;
    public AlgorithmIdentifier  sigAlgId;
    public ASN1OctetString2    sig;

    /**
     * Passes explicit to Asn1Sequence.getInstance to unwrap the tag, then parses the result like
     * any other object.
     */
    public static CertificateStructure getInstance(
        ASN1TaggedObject obj,
        boolean          explicit)
    {
        return getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    /**
     * Returns the same instance when it is already parsed and null for null input; anything else
     * is converted by Asn1Sequence.getInstance, which decides how unsuitable input fails.
     */
    public static CertificateStructure getInstance(Object obj)
    {
        if (obj instanceof CertificateStructure)
        {
            return (CertificateStructure)obj;
        }
        else if (obj != null)
        {
            return new CertificateStructure(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public CertificateStructure(Asn1Sequence seq)
    {
        this.seq = seq;

        // Any element count other than three is rejected before parsing, e.g. a two-element
        // sequence throws IllegalArgumentException.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("sequence wrong size for a certificate");
        }

        // Element order is fixed: index 0 holds the to-be-signed data, 1 the algorithm and 2 the
        // signature.
        this.tbsCert = TbsCertificateStructure.getInstance(seq.elementAt(0));
        this.sigAlgId = AlgorithmIdentifier.getInstance(seq.elementAt(1));
        this.sig = ASN1OctetString2.getInstance(seq.elementAt(2));
    }

    public BitStringValue getSignatureBits()
    {
        return tbsCert.getSignatureBits();
    }

    public AlgorithmIdentifier getSignatureAlgorithm()
    {
        return sigAlgId;
    }

    public ItemSet getIssuer()
    {
        return tbsCert.getIssuer();
    }

    public ValidityTime getNotBefore()
    {
        return tbsCert.getNotBefore();
    }

    public SubjectInfo getSubject()
    {
        return tbsCert.getSubject();
    }

    public ValidityTime getNotAfter()
    {
        return tbsCert.getNotAfter();
    }

    public int getVersionNumber()
    {
        return tbsCert.getVersionNumber();
    }

    public SubjectInfo getSubjectPublicKeyInfo()
    {
        return tbsCert.getSubjectPublicKeyInfo();
    }

    public ItemSet getIssuerUniqueId()
    {
        return tbsCert.getIssuerUniqueId();
    }

    public TbsCertificateStructure getTbsCertificate()
    {
        return tbsCert;
    }

    public ASN1OctetString2 getSignature()
    {
        return sig;
    }

    @Override
    public ASN1Primitive toAsn1Object()
    {
        // Returns the sequence given to the constructor, so reassigning the public fields does not
        // change the encoded form.
        return seq;
    }
}
