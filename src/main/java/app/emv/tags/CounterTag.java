/*
 * Holds a tag whose value is a Long decoded by NumberUtil.bytesToLong rather than parsed from
 * text, starting from a four-byte buffer.
 */
package app.emv.tags;

import app.util3.ByteArray;
import app.util3.NumberUtil;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public final class CounterTag extends EmvTag<Long> {
  public CounterTag() {
    try {
      load(ByteArray.ofSize(4));
    } catch (InvalidInputException unused) {
    }
  }

  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("9F6A");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    // The value is built from the raw byte array, so no text form is involved, unlike the amount
    // tags.
    this.value = Long.valueOf(NumberUtil.bytesToLong(byteArray.bytes));
  }
}
