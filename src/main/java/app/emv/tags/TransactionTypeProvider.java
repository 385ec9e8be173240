package app.emv.tags;

/**
 * Supplies a new TransactionType on each create call.
 */
public final class TransactionTypeProvider implements AmountObserver<Byte> {
  @Override
  public final EmvTag<Byte> create() {
    return new TransactionType();
  }
}
