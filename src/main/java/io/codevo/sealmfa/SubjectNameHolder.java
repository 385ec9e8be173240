/*
 * Wraps one AlgorithmId and encodes exactly as it does. Factories build a holder from a tagged
 * object, from a ValueTable entry, or from any object through coerce.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class SubjectNameHolder
    extends AsnObject
{
    public final AlgorithmId name;
    
    public static SubjectNameHolder fromTagged(AsnTaggedObject taggedObject, boolean isExplicit)
    {
        return coerce(AlgorithmId.getInstance(Asn1Sequence.getTaggedSequence(taggedObject, isExplicit)));
    }

   
    public static SubjectNameHolder fromSequence(ValueTable sequence)
    {
        // A null lookup result passes through coerce and yields null.
        return coerce(ValueTable.lookup(sequence, TableKeys.subjectNameKey));
    }


    /**
     * Returns an existing holder unchanged, wraps any other non-null object through
     * AlgorithmId.getInstance, and maps null to null.
     */
    public static SubjectNameHolder coerce(Object obj)
    {
        if (obj instanceof SubjectNameHolder)
        {
            return (SubjectNameHolder)obj;
        }

        if (obj != null)
        {
            return new SubjectNameHolder(AlgorithmId.getInstance(obj));
        }

        return null;
    }

    public SubjectNameHolder(AlgorithmId name)
    {
        this.name = name;
    }

    public SubjectNameHolder(ASN1ObjectIdentifier oid)
    {
        // The OID-only form stores null parameters.
        this.name = new AlgorithmId(oid, null);
    }
    
    public SubjectNameHolder(ASN1ObjectIdentifier oid, Asn1Encodable params)
    {
        this.name = new AlgorithmId(oid, params);
    }

    public AlgorithmId getName()
    {
        return name;
    }

    @Override
    public AsnPrimitive toAsn1Object()
    {
        return name.toAsn1Object();
    }
}
