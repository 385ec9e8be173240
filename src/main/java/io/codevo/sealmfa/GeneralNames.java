/*
 * Wraps an array of GeneralName entries that is read from, or written back to, an ASN.1 sequence.
 * The factories accept an existing instance, a tagged object, an extension lookup by OID, or
 * anything Asn1Sequence.getInstance takes. Each element is converted through
 * GeneralName.getInstance in sequence order. The array constructor and getNames both copy the
 * array, so a caller's array is never the stored one.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class GeneralNames
    extends ASN1Object
{
    public final GeneralName[] names;

    public static GeneralNames fromTagged(ASN1TaggedObject taggedObject, boolean isExplicit)
    {
        return new GeneralNames(Asn1Sequence.getInstanceTagged(taggedObject, isExplicit));
    }
    
    public static GeneralNames fromObject(ObjectHelper extensions, ASN1ObjectIdentifier oid)
    {
        return GeneralNames.getInstance(ObjectHelper.getObject(extensions, oid));
    }

    /**
     * Returns the argument itself if it is already GeneralNames and returns null for null. Any
     * other input is parsed as a sequence.
     */
    public static GeneralNames getInstance(Object obj)
    {
        if (obj instanceof GeneralNames)
        {
            return (GeneralNames)obj;
        }
         
        if (obj != null)
        {
            return new GeneralNames(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Construct a GeneralNames object containing one GeneralName
     * @param name the name to be contained.
     */
    public GeneralNames(GeneralName name)
    {
        this.names = new GeneralName[]{ name };
    }

    public GeneralNames(GeneralName[] names)
    {
        this.names = copyNames(names);
    }

    public GeneralNames(Asn1Sequence seq)
    {
        this.names = new GeneralName[seq.size()];

        for (int i = 0; i != seq.size(); i++)
        {
            names[i] = GeneralName.getInstance(seq.getObjectAt(i));
        }
    }

    /**
     * Makes a shallow copy: a new array holding the same GeneralName references. A null array
     * throws NullPointerException at names.length.
     */
    public static GeneralName[] copyNames(GeneralName[] names)
    {
        GeneralName[] rv = new GeneralName[names.length];
        System.arraycopy(names, 0, rv, 0, names.length);
        return rv;
    }

    public GeneralName[] getNames()
    {
        return copyNames(names);
    }

    /**
     * @return a basic ASN.1 object representation.
     */
    @Override
    public ASN1Primitive toAsn1()
    {
        return new EmptyPayload(names);
    }

    @Override
    public String toString()
    {
        // Writes a header line, then one indented line per name, each ended by the platform line
        // separator. An empty array yields only the header line.
        StringBuffer  buf = new StringBuffer();
        String        sep = Strings.lineSeparator();

        buf.append("GeneralNames:");
        buf.append(sep);
        for (int i = 0; i != names.length; i++)
        {
            buf.append("    ");
            buf.append(names[i]);
            buf.append(sep);
        }
        return buf.toString();
    }
}
