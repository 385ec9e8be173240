package app.emv.tags;

/**
 * Supplies a new TerminalType on each create call.
 */
public final class TerminalTypeProvider implements AmountObserver<Byte> {
  @Override
  public final EmvTag<Byte> create() {
    return new TerminalType();
  }
}
