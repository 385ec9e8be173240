package app.emv.tags;

import app.util3.ByteArray;

/**
 * Supplies a new TransactionDate through its no-argument constructor.
 */
public final class TransactionDateProvider implements AmountObserver<ByteArray> {
  @Override
  public final EmvTag<ByteArray> create() {
    return new TransactionDate();
  }
}
