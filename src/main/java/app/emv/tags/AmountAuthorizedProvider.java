/*
 * Supplies a freshly built AmountAuthorizedTag on each create call.
 */
package app.emv.tags;

public final class AmountAuthorizedProvider implements AmountObserver<Long> {
  @Override
  public final EmvTag<Long> create() {
    return new AmountAuthorizedTag();
  }
}
