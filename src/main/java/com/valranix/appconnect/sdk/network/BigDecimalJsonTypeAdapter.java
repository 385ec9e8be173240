package com.valranix.appconnect.sdk.network;

import com.valranix.moshi.JsonDataException;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * A BigDecimal JSON json adapter.
 *
 */
class BigDecimalJsonTypeAdapter extends O1.b_2<BigDecimal> {

  public BigDecimalJsonTypeAdapter() {
  }

  @Override
  public BigDecimal fromJson(O1.e_2 reader) throws IOException {
    // A JSON null is consumed and mapped to null, so the reader still advances past it.
    if (reader.S() == O1.e_2.b_2.NULL) {
      reader.N();
      return null;
    }

    try {
      String value = reader.O();
      return new BigDecimal(value);
    } catch (NumberFormatException e) {
      throw new JsonDataException(e);
    }
  }

  @Override
  public void toJson(O1.f_2 writer, BigDecimal value) throws IOException {
    writer.L(value);
  }
}
