/*
 * Supplies a new CurrencyCode, typed by String, on each create call.
 */
package app.emv.tags;

public final class CurrencyCodeProvider implements AmountObserver<String> {
  @Override
  public final EmvTag<String> create() {
    return new CurrencyCode();
  }
}
