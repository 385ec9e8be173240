/*
 * Exposes tagCDOLData, the one-byte tag 0x82, set once in the static initializer.
 */
package card.apdu;

import apdu.command.ResponseApdu;

import app.util3.ByteArray;

public final class VisaTags extends ResponseApdu
{
    public static final ByteArray tagCDOLData;

    static
    {
        ByteArray.of((byte) 0x77);
        tagCDOLData = ByteArray.of((byte) 0x82);
        ByteArray.of((byte) 0x94);
    }
}
