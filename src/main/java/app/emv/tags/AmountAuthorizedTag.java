/*
 * Holds a tag whose value is a Long parsed as base-10 text from its bytes, starting from a
 * six-byte buffer.
 */
package app.emv.tags;

import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public final class AmountAuthorizedTag extends EmvTag<Long> {
  public AmountAuthorizedTag() {
    try {
      // An InvalidInputException from load is swallowed, so the constructor itself never throws
      // it.
      load(ByteArray.ofSize(6));
    } catch (InvalidInputException unused) {
    }
  }

  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("9F02");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    // If the text of the bytes is not a plain decimal number, Long.parseLong throws
    // NumberFormatException, which is not caught here.
    this.value = Long.valueOf(Long.parseLong(ByteArray.fromBytes(byteArray.bytes).asString()));
  }
}
