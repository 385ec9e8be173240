package app.emv.tags;

import app.util3.ByteArray;

/**
 * Supplies a new MerchantIdentifier, typed by ByteArray, on each create call.
 */
public final class MerchantIdentifierProvider implements AmountObserver<ByteArray> {
  @Override
  public final EmvTag<ByteArray> create() {
    return new MerchantIdentifier();
  }
}
