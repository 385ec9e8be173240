package app.emv.tags;

import app.util3.ByteArray;

/**
 * Supplies a new UnpredictableNumber, typed by ByteArray, on each create call.
 */
public final class UnpredictableNumberProvider implements AmountObserver<ByteArray> {
  @Override
  public final EmvTag<ByteArray> create() {
    return new UnpredictableNumber();
  }
}
