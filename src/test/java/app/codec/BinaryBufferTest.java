package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.hex.HexBytes;

import org.junit.Test;

/** The byte buffers the payment code builds its EMV data with: hex in and out, append, slice. */
public class BinaryBufferTest {

    @Test
    public void appendsAndSlicesTagData() {
        BinaryBuffer data = BinaryBuffer.fromString("9f26");
        data.append(BinaryBuffer.wrap(new byte[]{0x08, (byte) 0xA1}));
        data.append(null);
        assertEquals("9F2608A1", data.toHex());
        assertEquals("2608", data.slice(1, 3).toHex());
        // Appending a buffer to itself doubles it.
        data.append(data);
        assertEquals("9F2608A19F2608A1", data.toString());
        assertNull(BinaryBuffer.wrap(null));
    }

    @Test
    public void hexBytesPadOddDigitsAndCopyTheirInput() {
        assertEquals("0ABC", HexBytes.fromHexString("abc").toHexString());
        byte[] source = {0x01, 0x02};
        HexBytes copy = HexBytes.fromBytes(source);
        source[0] = 0x7F;
        assertArrayEquals(new byte[]{0x01, 0x02}, copy.bytes);
        assertNull(HexBytes.fromBytes(null));
        assertEquals("", new HexBytes().toHexString());
    }
}
