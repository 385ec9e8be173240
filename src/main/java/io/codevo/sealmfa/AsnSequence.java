/*
 * Models a constructed ASN.1 element whose members sit in the inherited elements array. Each
 * constructor hands its input to AsnConstructed unchanged, and encodedLength and encode both work
 * from that same array.
 */
package io.codevo.sealmfa;

import java.io.IOException;

public class AsnSequence
    extends AsnConstructed
{
    /**
    * create an empty sequence
    */
    public AsnSequence()
    {
    }

    /**
     * create a sequence containing one object
     */
    public AsnSequence(Asn1Encodable obj)
    {
        super(obj);
    }

    /**
     * create a sequence containing a vector of objects.
     */
    public AsnSequence(AsnVector v)
    {
        super(v, false);
    }

    public AsnSequence(
        Asn1Encodable[]   array)
    {
        super(array, false);
    }

    public AsnSequence(boolean isExplicit, Asn1Encodable[] elements)
    {
        super(isExplicit, elements);
    }

    @Override
    public int encodedLength(boolean withID) throws IOException
    {
        // A fixed 4 bytes with the identifier or 3 without, plus each member's full encoding
        // including its own identifier; for two members of 5 and 7 bytes and withID true this
        // gives 4 + 5 + 7 = 16, and an empty sequence gives 4 or 3.
        int length = withID ? 4 : 3;

        int count = elements.length;
        for (int i = 0; i < count; ++i)
        {
            Asn1Object p = elements[i].toAsn1Object();
            length += p.encodedLength(true);
        }

        return length;
    }

    @Override
    public void encode(AsnWriter out, boolean withID) throws IOException
    {
        out.writeEncoded(withID, 49, elements);
    }
}
