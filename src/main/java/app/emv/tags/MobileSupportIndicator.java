/*
 * Holds a tag whose value is the first raw byte. In load, an empty array throws
 * ArrayIndexOutOfBoundsException, and nothing is preloaded.
 */
package app.emv.tags;

import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public final class MobileSupportIndicator extends EmvTag<Byte> {
  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("9F7E");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    this.value = Byte.valueOf(byteArray.bytes[0]);
  }
}
