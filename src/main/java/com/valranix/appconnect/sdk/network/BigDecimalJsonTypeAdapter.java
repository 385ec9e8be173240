/*
 * Maps JSON values to and from BigDecimal for the shared Moshi instance, building the value from
 * the token's text rather than from a double.
 */
package com.valranix.appconnect.sdk.network;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * A BigDecimal JSON json adapter.
 *
 */
class BigDecimalJsonTypeAdapter extends JsonAdapter<BigDecimal> {

  public BigDecimalJsonTypeAdapter() {
  }

  @Override
  public BigDecimal fromJson(JsonReader reader) throws IOException {
    // A JSON null is consumed and returned as a null BigDecimal instead of being parsed.
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull();
      return null;
    }

    try {
      String value = reader.nextString();
      return new BigDecimal(value);
    } catch (NumberFormatException e) {
      // Text BigDecimal cannot parse, such as "abc", becomes a JsonDataException, so Moshi reports
      // it as a data error.
      throw new JsonDataException(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, BigDecimal value) throws IOException {
    writer.value(value);
  }
}
