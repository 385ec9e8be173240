package app.emv.tags;

import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

/**
 * Holds a tag whose value is the raw ByteArray, preloaded with a four-byte buffer when built.
 */
public final class UnpredictableNumber extends EmvTag<ByteArray> {
  public UnpredictableNumber() {
    try {
      ByteArray ofSize = ByteArray.ofSize(4);
      // The base load is called directly and value is set by hand. Any InvalidInputException is
      // swallowed.
      super.load(ofSize);
      this.value = ofSize;
    } catch (InvalidInputException unused) {
    }
  }

  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("9F37");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    this.value = byteArray;
  }
}
