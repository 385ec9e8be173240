package app.emv.tags;

import app.util3.ByteArray;

/**
 * Supplies a new TerminalCapabilities tag on each create call.
 */
public final class TerminalCapabilitiesProvider implements AmountObserver<ByteArray> {
  @Override
  public final EmvTag<ByteArray> create() {
    return new TerminalCapabilities();
  }
}
