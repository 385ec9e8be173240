/*
 * Holds a date tag as raw bytes. The no-argument constructor preloads a three-byte buffer. The
 * ByteReader constructor replaces that with six digits of text built from the reader's year, month
 * and day, then read as hex so each two-digit part becomes one byte.
 */
package app.emv.tags;

import app.secure.AppUtils;
import app.ixdalia.CryptoStringHelper;
import app.util3.ByteArray;
import app.util3.ByteReader;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import builders.StringBuilders;

public final class TransactionDate extends EmvTag<ByteArray> {
  public TransactionDate(ByteReader byteReader) throws InvalidInputException {
    this();
    // Builds the date as YYMMDD digits, each part zero-padded to two places
    int year = byteReader.year + 2000;
    // For example, year 5, month 3 and day 9 give 2005 and then "05". Adding the padded month
    // gives "0503", and the padded day gives "050309". fromHex turns that into the bytes 05 03 09.
    String yearText =
        StringBuilders.create(year < 2010 ? "0" : "").append(year % 2000).toString();
    String yearMonthText =
        AppUtils.newBuilder(
                byteReader.month < 10 ? CryptoStringHelper.concat(yearText, "0") : yearText, "")
            .append(byteReader.month)
            .toString();
    ByteArray fromHex =
        ByteArray.fromHex(
            StringBuilders.create(
                    byteReader.day < 10
                        ? CryptoStringHelper.concat(yearMonthText, "0")
                        : yearMonthText)
                .append(byteReader.day)
                .toString());
    this.value = fromHex;
    byte[] bArr = fromHex.bytes;
    // The tag is built from the same byte array that value holds.
    ByteArray byteArray = new ByteArray(bArr, bArr.length);
    this.tag = byteArray;
  }

  /**
   * The base load is called directly and value is set by hand. Any InvalidInputException is
   * swallowed.
   */
  public TransactionDate() {
    try {
      ByteArray ofSize = ByteArray.ofSize(3);
      super.load(ofSize);
      this.value = ofSize;
    } catch (InvalidInputException unused) {
    }
  }

  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("9A");
  }

  @Override
  public final void load(ByteArray byteArray) throws InvalidInputException {
    super.load(byteArray);
    this.value = byteArray;
  }
}
