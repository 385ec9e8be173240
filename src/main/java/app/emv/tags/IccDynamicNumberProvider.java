package app.emv.tags;

import app.util3.ByteArray;

/**
 * Supplies a new IccDynamicNumber, typed by ByteArray, on each create call.
 */
public final class IccDynamicNumberProvider implements AmountObserver<ByteArray> {
  @Override
  public final EmvTag<ByteArray> create() {
    return new IccDynamicNumber();
  }
}
