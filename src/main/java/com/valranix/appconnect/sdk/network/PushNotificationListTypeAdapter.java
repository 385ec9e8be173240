/*
 * Stores push notification buttons as a single JSON string value holding the encoded array. Both
 * directions lazily create a separate plain Moshi and convert through its list adapter, so the
 * custom adapters registered on the shared Moshi do not apply inside that string.
 */
package com.valranix.appconnect.sdk.network;

import com.squareup.moshi.Types;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonAdapter;

import com.valranix.appconnect.sdk.network.models.PushNotificationButton;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * List json type adapter to load {@link PushNotificationButton} array.
 * The array is held as a JSON string, and it is read and written
 * via a nested moshi instance.
 */
class PushNotificationListTypeAdapter extends JsonAdapter<List<PushNotificationButton>> {

  /**
   * Assigned together with moshi on first use, always to the same List<PushNotificationButton>
   * type.
   */
  private ParameterizedType listType;
  private volatile Moshi moshi;

  public PushNotificationListTypeAdapter() {
  }

  @Override
  public List<PushNotificationButton> fromJson(JsonReader reader) throws IOException {

    // Whichever direction runs first creates the plain Moshi and the list type.
    if (moshi == null) {
      listType = Types.newParameterizedType(List.class, PushNotificationButton.class);
      Moshi.Builder builder = new Moshi.Builder();
      moshi = builder.build();
    }

    // The token must be a string, and its contents are parsed again as a JSON array: the string
    // "[]" gives an empty list.
    return (List) moshi.adapter(listType).fromJson(reader.nextString());
  }

  @Override
  public void toJson(JsonWriter writer, List<PushNotificationButton> value) throws IOException {
    if (moshi == null) {
      listType = Types.newParameterizedType(List.class, PushNotificationButton.class);
      Moshi.Builder builder = new Moshi.Builder();
      moshi = builder.build();
    }

    // The list is encoded to JSON text first and then written as one string, so an empty list
    // becomes the string "[]".
    writer.value(moshi.adapter(listType).toJson(value));
  }
}
