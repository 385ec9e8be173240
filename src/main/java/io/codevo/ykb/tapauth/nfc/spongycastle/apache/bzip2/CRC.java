/*
 * Package-private class with only an empty public constructor and no state.
 */
package io.codevo.ykb.tapauth.nfc.spongycastle.apache.bzip2;

class CRC
{
    public CRC()
    {
    }
}
