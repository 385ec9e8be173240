/*
 * Holds a tag whose value is the same ByteArray passed to load, while tag keeps the
 * ByteArray.copyOf result. Nothing is preloaded when built.
 */
package app.emv.tags;

import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public final class IccDynamicNumber extends EmvTag<ByteArray> {
  @Override // app.emv.tags.EmvTag
  public final ByteArray identifier() {
    return ByteArray.fromHex("9F4C");
  }

  @Override // app.emv.tags.EmvTag
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    this.value = byteArray;
  }
}
