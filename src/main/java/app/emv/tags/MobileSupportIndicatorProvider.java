package app.emv.tags;

/**
 * Supplies a new MobileSupportIndicator, typed by Byte, on each create call.
 */
public final class MobileSupportIndicatorProvider implements AmountObserver<Byte> {
  @Override
  public final EmvTag<Byte> create() {
    return new MobileSupportIndicator();
  }
}
