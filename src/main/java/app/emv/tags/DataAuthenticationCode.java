/*
 * Holds a tag whose value is the same ByteArray passed to load, while tag keeps what
 * ByteArray.copyOf returned. Nothing is preloaded.
 */
package app.emv.tags;

import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public final class DataAuthenticationCode extends EmvTag<ByteArray> {
  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("9F45");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    this.value = byteArray;
  }
}
