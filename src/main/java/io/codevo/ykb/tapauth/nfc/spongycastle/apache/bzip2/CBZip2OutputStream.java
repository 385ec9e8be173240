/*
 * Output stream that tracks a run of identical bytes in last and runLength, where last == -1 means
 * no byte is held. Both fields start at 0, so last begins as 0, not -1.
 */
package io.codevo.ykb.tapauth.nfc.spongycastle.apache.bzip2;

import java.io.IOException;
import java.io.OutputStream;

public class CBZip2OutputStream extends OutputStream
    implements BZip2Constants
{

    public int last;

    public int runLength;

    public static class StackElem
    {
        private StackElem()
        {
        }
    }

    public void close() throws IOException
    {
        if (runLength > 0)
        {
            throw null;
        }
        last = -1;
        throw null;
    }


    public final void finalize()
        throws Throwable
    {
        close();
        super.finalize();
    }

    public final void flush() throws IOException
    {
        super.flush();
        throw null;
    }


    public final void write(int b) throws IOException
    {
        // Maps b from -256..255 into 0..255: -1 gives 255 and 200 stays 200. Outside that range,
        // 300 gives 44, while -300 gives -44 because Java's % keeps the sign.
        int bb = (256 + b) % 256;
        if (last != -1)
        {
            if (last == bb)
            {
                runLength++;
                // Equal bytes extend the run, and the branch below is reached when runLength goes
                // from 254 to 255.
                if (runLength > 254)
                {
                    throw null;
                }
            } else
            {
                throw null;
            }
            return;
        }
        this.last = bb;
        runLength++;
    }
}
