/*
 * Picks one of two tag types from the integer given at construction.
 */
package app.emv.tags;

public final class VariantTagProvider implements AmountObserver {
  public final int variant;

  public VariantTagProvider(int i) {
    this.variant = i;
  }

  @Override
  public final EmvTag create() {
    switch (this.variant) {
      case 0:
        return new AmountOtherTag();
      // Any variant other than 0, such as 1 or -1, yields a CounterTag.
      default:
        return new CounterTag();
    }
  }
}
