package com.valranix.appconnect.sdk.network;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Reads json numbers as {@link Integer} when they fit exactly, otherwise as {@link BigDecimal}.
 * Everything else is handled by the {@link #delegate} adapter.
 *
 */
final class NumberJsonAdapter extends JsonAdapter<Object> {

  private final JsonAdapter<Object> delegate;

  public NumberJsonAdapter(final JsonAdapter<Object> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    if (reader.peek() != JsonReader.Token.NUMBER) {
      return delegate.fromJson(reader);
    }

    // For example, 42 and 42.0 become Integer 42, while 1.5 and 3000000000, which does not fit an
    // int, stay BigDecimal.
    BigDecimal value = new BigDecimal(reader.nextString());
    try {
      return value.intValueExact();
    } catch (ArithmeticException e) {
      return value;
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    // Writing is not specialized; the delegate handles every value.
    delegate.toJson(writer, value);
  }
}
