/*
 * Holds a tag whose value is the first raw byte, preloaded with a one-byte buffer when built.
 */
package app.emv.tags;

import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public final class TransactionType extends EmvTag<Byte> {
  public TransactionType() {
    try {
      load(ByteArray.ofSize(1));
    } catch (InvalidInputException unused) {
    }
  }

  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("9C");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    byte[] bArr = byteArray.bytes;
    // An empty array leaves value null instead of throwing, so callers must check value before
    // unboxing it.
    this.value = bArr.length != 0 ? Byte.valueOf(bArr[0]) : null;
  }
}
