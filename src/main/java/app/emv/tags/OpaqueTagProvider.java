package app.emv.tags;

import app.util3.ByteArray;

/**
 * Supplies a new DataElementHolder as a ByteArray-typed tag on each create call.
 */
public final class OpaqueTagProvider implements AmountObserver<ByteArray> {
  @Override
  public final EmvTag<ByteArray> create() {
    return new DataElementHolder();
  }
}
