/*
 * Holds a tag whose value is a Long. The no-argument constructor preloads two bytes through load,
 * which parses their text as a base-10 number. The Character constructor skips that parsing: it
 * stores the character's numeric code as value and its bytes, padded to at least two, as tag.
 */
package app.emv.tags;

import app.util3.ByteArray;
import app.util3.ByteUtil;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

import java.util.Arrays;

public final class TerminalCountryCode extends EmvTag<Long> {
  public TerminalCountryCode(Character c) throws InvalidInputException {
    // Runs the two-byte preload first, and the lines below then overwrite both fields.
    this();
    this.value = Long.valueOf(c.charValue());
    byte[] charToBytes = ByteUtil.charToBytes(c.charValue());
    int length = charToBytes.length;
    byte[] bArr = new byte[length];
    System.arraycopy(charToBytes, 0, bArr, 0, length);
    // Left-pads with zeros to two bytes
    if (length < 2) {
      byte[] bArr2 = new byte[2];
      Arrays.fill(bArr2, (byte) 0);
      System.arraycopy(bArr, 0, bArr2, 2 - length, length);
      bArr = bArr2;
    }
    // If charToBytes gives the single byte 41, the padded array is 00 41. Arrays already two or
    // more bytes long are kept as they are.
    ByteArray byteArray = new ByteArray(bArr, bArr.length);
    this.tag = byteArray;
  }

  public TerminalCountryCode() {
    try {
      load(ByteArray.ofSize(2));
    } catch (InvalidInputException unused) {
    }
  }

  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("9F1A");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    // Text that is not a decimal number makes Long.parseLong throw NumberFormatException.
    this.value = Long.valueOf(Long.parseLong(ByteArray.fromBytes(byteArray.bytes).asString()));
  }
}
