package app.emv.tags;

/**
 * Supplies a new CardholderName, typed by String, on each create call.
 */
public final class CardholderNameProvider implements AmountObserver<String> {
  @Override
  public final EmvTag<String> create() {
    return new CardholderName();
  }
}
