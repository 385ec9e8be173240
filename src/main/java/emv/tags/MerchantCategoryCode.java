/*
 * Element for tag 9F15 that reads the first two bytes as a big-endian Short.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import app.util3.ByteArray;

public final class MerchantCategoryCode extends DataElement<Short> {
    @Override
    public final ByteArray getTag() { return ByteArray.fromHex("9F15"); }

    @Override
    public final void decode(ByteArray data) throws InvalidInputException {
        super.decode(data);
        // Bytes 0x12 0x34 give 0x1234 = 4660, and 0x80 0x00 gives 0x8000, which the short cast
        // turns into -32768. Bytes after the second are ignored, and fewer than two bytes throws
        // ArrayIndexOutOfBoundsException.
        value = (short) ((((data.bytes[0] << 8)) | (data.bytes[1] & 0xFF)) & 0xFFFF);
    }
}
