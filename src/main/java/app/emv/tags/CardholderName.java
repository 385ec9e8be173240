/*
 * Holds a tag whose value is the text that asString reads from its bytes. With no constructor to
 * preload it, tag and value stay null until load runs.
 */
package app.emv.tags;

import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public final class CardholderName extends EmvTag<String> {
  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("5F21");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    this.value = byteArray.asString();
  }
}
