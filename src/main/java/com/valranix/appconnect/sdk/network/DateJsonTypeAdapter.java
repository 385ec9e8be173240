package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.io.IOException;
import java.util.Date;

/**
 * Json type adapter that reads and writes dates via {@link DateTimeUtil}.
 *
 */
final class DateJsonTypeAdapter extends O1.b_2 {

  public DateJsonTypeAdapter() {
  }

  @Override
  public final Object fromJson(O1.e_2 reader) throws IOException {
    // Every value goes through DateTimeUtil.parse on the text read by O().
    return DateTimeUtil.parse(reader.O());
  }

  @Override
  public final void toJson(O1.f_2 writer, Object value) throws IOException {
    // value is cast to Date, so passing any other type throws ClassCastException.
    writer.N(DateTimeUtil.format((Date) value));
  }
}
