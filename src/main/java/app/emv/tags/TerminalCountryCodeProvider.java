package app.emv.tags;

/**
 * Supplies a new TerminalCountryCode through its no-argument constructor.
 */
public final class TerminalCountryCodeProvider implements AmountObserver<Long> {
  @Override
  public final EmvTag<Long> create() {
    return new TerminalCountryCode();
  }
}
