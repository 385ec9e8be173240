package app.emv.tags;

import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

/**
 * Holds a tag whose value is the same ByteArray passed to load, with tag from ByteArray.copyOf.
 * Nothing is preloaded.
 */
public final class TerminalRiskData extends EmvTag<ByteArray> {
  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("9F1D");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    this.value = byteArray;
  }
}
