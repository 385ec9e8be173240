/*
 * Specializes ValueWriter so each node and element is converted with toDERObject before encoding,
 * giving DER output from the same callback path that AsnWriter uses.
 */
package io.codevo.sealmfa;

import java.io.IOException;
import java.io.OutputStream;

public class DerWriter extends ValueWriter
{
    public DerWriter(OutputStream out)
    {
        super(out);
    }

    @Override
    public DerWriter toDerWriter() {
        return this;
    }

    @Override
    public void writeNode(ASN1Primitive primitive, boolean withID)
        throws IOException
    {
        primitive.toDERObject().encode(this, withID);
    }

    @Override
    public void writeElements(Asn1Encodable[] elements)
        throws IOException
    {
        for (Asn1Encodable e : elements)
        {
            e.toAsn1Object().toDERObject().encode(this, true);
        }
    }

    @Override
    public void writeNodes(ASN1Primitive[] primitives)
        throws IOException
    {
        for (ASN1Primitive p : primitives)
        {
            p.toDERObject().encode(this, true);
        }
    }
}
