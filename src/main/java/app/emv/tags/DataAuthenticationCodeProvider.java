package app.emv.tags;

import app.util3.ByteArray;

/**
 * Supplies a new DataAuthenticationCode, typed by ByteArray, on each create call.
 */
public final class DataAuthenticationCodeProvider implements AmountObserver<ByteArray> {
  @Override
  public final EmvTag<ByteArray> create() {
    return new DataAuthenticationCode();
  }
}
