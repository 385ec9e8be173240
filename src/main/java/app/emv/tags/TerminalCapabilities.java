/*
 * Holds a tag whose value is the raw ByteArray, preloaded with a three-byte buffer when built.
 */
package app.emv.tags;

import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public final class TerminalCapabilities extends EmvTag {
  public TerminalCapabilities() {
    try {
      ByteArray ofSize = ByteArray.ofSize(3);
      // The base load is called directly and value is set by hand, matching this class's load. Any
      // InvalidInputException is swallowed.
      super.load(ofSize);
      this.value = ofSize;
    } catch (InvalidInputException unused) {
    }
  }

  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("9F33");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    this.value = byteArray;
  }
}
