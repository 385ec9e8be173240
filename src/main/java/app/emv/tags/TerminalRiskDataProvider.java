package app.emv.tags;

import app.util3.ByteArray;

/**
 * Supplies a new TerminalRiskData, typed by ByteArray, on each create call.
 */
public final class TerminalRiskDataProvider implements AmountObserver<ByteArray> {
  @Override
  public final EmvTag<ByteArray> create() {
    return new TerminalRiskData();
  }
}
