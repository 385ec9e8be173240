/*
 * Adapts a javax.crypto.Mac to an OutputStream so that everything written feeds the MAC.
 * computeMac returns the tag through doFinal, which also resets the Mac for reuse. The Mac must be
 * initialized before the first write.
 */
package io.codevo.sealmfa;

import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Mac;

public final class MacOutputStream extends OutputStream
{

    public Mac mac;

    public MacOutputStream(Mac m)
    {
        mac = m;
    }

    public byte[] computeMac() {
        return mac.doFinal();
    }

    @Override
    public void write(int b)
        throws IOException
    {
        mac.update((byte)b);
    }

    @Override
    public void write(byte[] bytes, int off, int len)
        throws IOException
    {
        mac.update(bytes, off, len);
    }

}
