/*
 * Reads and writes Date values as strings through DateTimeUtil for the shared Moshi instance.
 */
package com.valranix.appconnect.sdk.network;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonAdapter;

import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.io.IOException;
import java.util.Date;

/**
 * Json type adapter that reads and writes dates via {@link DateTimeUtil}.
 *
 */
final class DateJsonTypeAdapter extends JsonAdapter {

  public DateJsonTypeAdapter() {
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    // The token is taken as a string and handed to DateTimeUtil for parsing.
    return DateTimeUtil.parse(reader.nextString());
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    // The value is cast to Date, so this adapter only fits Date-typed values.
    writer.value(DateTimeUtil.format((Date) value));
  }
}
