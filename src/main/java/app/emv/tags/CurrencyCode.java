/*
 * Holds a tag whose value is the text that asString reads from its bytes, preloaded from a
 * two-byte buffer when built.
 */
package app.emv.tags;

import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public final class CurrencyCode extends EmvTag<String> {
  public CurrencyCode() {
    try {
      ByteArray ofSize = ByteArray.ofSize(2);
      // The constructor calls the base load and sets value by hand, matching what this class's
      // load does. Any InvalidInputException is swallowed.
      super.load(ofSize);
      this.value = ofSize.asString();
    } catch (InvalidInputException unused) {
    }
  }

  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("5F2A");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    this.value = byteArray.asString();
  }
}
