package com.valranix.appconnect.sdk.network;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Reads json numbers as {@link Integer} when they fit exactly, otherwise as {@link BigDecimal}.
 * Everything else is handled by the {@link #delegate} adapter.
 *
 */
final class NumberJsonAdapter extends O1.b_2<Object> {

  private final O1.b_2<Object> delegate;

  public NumberJsonAdapter(final O1.b_2<Object> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object fromJson(O1.e_2 reader) throws IOException {
    if (reader.S() != O1.e_2.b_2.NUMBER) {
      return delegate.fromJson(reader);
    }

    // For example, 42 and 42.0 become Integer 42, while 1.5 and 3000000000, which does not fit an
    // int, stay BigDecimal.
    BigDecimal value = new BigDecimal(reader.O());
    try {
      return value.intValueExact();
    } catch (ArithmeticException e) {
      return value;
    }
  }

  @Override
  public final void toJson(O1.f_2 writer, Object value) throws IOException {
    // Writing is not specialized; the delegate handles every value.
    delegate.toJson(writer, value);
  }
}
