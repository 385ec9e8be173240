/*
 * Holds a tag whose value is the first raw byte. It defaults to a single zero byte when the input
 * is null or empty.
 */
package app.emv.tags;

import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public final class TerminalType extends EmvTag<Byte> {
  public TerminalType() {
    try {
      // Passing null takes the default branch of load, so a new instance holds tag 00 and value 0.
      load(null);
    } catch (InvalidInputException unused) {
    }
  }

  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("9F35");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    // This load does not call the base load, so it sets tag itself on both paths.
    if (byteArray == null || byteArray.bytes.length == 0) {
      this.tag = ByteArray.copyOf(ByteArray.ofByte((byte) 0));
      this.value = (byte) 0;
      return;
    }
    this.tag = ByteArray.copyOf(byteArray);
    this.value = Byte.valueOf(byteArray.bytes[0]);
  }
}
