package app.emv.tags;

import app.util3.ByteArray;

/**
 * Supplies a new TerminalVerificationResults on each create call.
 */
public final class TerminalVerificationResultsProvider implements AmountObserver<ByteArray> {
  @Override
  public final EmvTag<ByteArray> create() {
    return new TerminalVerificationResults();
  }
}
