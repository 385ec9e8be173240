/*
 * Adapts an AsnSource to SignedStreamHolder: getParser reads a single object, while openSink and
 * toAsn1Object wrap the source's elements in a new AsnSequence.
 */
package io.codevo.sealmfa;

import java.io.IOException;

public class ResponseBodyAdapter
    implements SignedStreamHolder
{
    public AsnSource source;

    public ResponseBodyAdapter(AsnSource source)
    {
        this.source = source;
    }

    /**
     * Static form of openSink for a source that has no adapter.
     */
    public static AsnSequence wrap(AsnSource source)
        throws IOException
    {
        return new AsnSequence(source.readElements());
    }

    @Override
    public Asn1Encodable getParser()
        throws IOException
    {
        return source.readObject();
    }

    @Override
    public AsnPrimitive toAsn1Object()
    {
        try
        {
            return openSink();
        }
        catch (IOException e)
        {
            // toAsn1Object declares no checked exception, so an IOException is rethrown unchecked
            // with its message and cause.
            throw new CryptoStateException(e.getMessage(), e);
        }
    }

    @Override
    public AsnPrimitive openSink()
        throws IOException
    {
        return new AsnSequence(source.readElements());
    }
}
