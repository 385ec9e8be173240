package app.emv.tags;

import app.util3.ByteArray;

public final class DataAuthenticationCode extends EmvTag<ByteArray> {
  @Override
  public final ByteArray identifier() {
    return ByteArray.fromHex("9F45");
  }

  @Override
  public final void load(ByteArray byteArray) {
    this.value = byteArray;
  }
}
