/*
 * Holds a tag whose raw bytes have a fixed low bit in the fourth byte, preloaded with a five-byte
 * buffer when built.
 */
package app.emv.tags;

import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public final class TerminalVerificationResults extends EmvTag<ByteArray> {
  /**
   * Set to false by the only constructor shown, so load always takes the clearing branch.
   */
  public final boolean useLowBit;

  public TerminalVerificationResults() {
    this.useLowBit = false;
    try {
      load(ByteArray.ofSize(5));
    } catch (InvalidInputException unused) {
    }
  }

  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("95");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    // Load works on the result of ByteArray.copyOf rather than on the caller's object. The input
    // needs at least four bytes. With a fourth byte of 07, the clearing branch leaves 06.
    byteArray = ByteArray.copyOf(byteArray);
    byte[] bArr = byteArray.bytes;
    // Sets or clears the lowest bit of the fourth byte
    bArr[3] =
        (byte) (this.useLowBit ? (byte) (bArr[3] | (byte) 1) : (byte) (bArr[3] & (byte) 254));
    // The tag gets another copy, and value keeps the modified array itself.
    this.tag = ByteArray.copyOf(byteArray);
    this.value = byteArray;
  }
}
