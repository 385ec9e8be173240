package app.emv.tags;

/**
 * Supplies a new MerchantCategoryCode, typed by Short, on each create call.
 */
public final class MerchantCategoryCodeProvider implements AmountObserver<Short> {
  @Override
  public final EmvTag<Short> create() {
    return new MerchantCategoryCode();
  }
}
