/*
 * Holds a tag whose value is a Short read from its first two bytes.
 */
package app.emv.tags;

import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public final class MerchantCategoryCode extends EmvTag<Short> {
  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("9F15");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    // Bytes 12 34 give 0x1234 = 4660. A high first byte such as 80 00 gives 0x8000, which the
    // short cast turns into -32768. Fewer than two bytes throws ArrayIndexOutOfBoundsException.
    byte[] bArr = byteArray.bytes;
    // First two bytes, big-endian
    this.value = Short.valueOf((short) (((bArr[1] & 255) | (bArr[0] << 8)) & 65535));
  }
}
