package com.valranix.appconnect.sdk.network;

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
class PushNotificationListTypeAdapter extends O1.b_2<List<PushNotificationButton>> {

  private ParameterizedType listType;
  private O1.h_2 moshi;

  public PushNotificationListTypeAdapter() {
  }

  @Override
  public List<PushNotificationButton> fromJson(O1.e_2 reader) throws IOException {

    // Built lazily on first use, with none of the custom adapters from MoshiProvider; both
    // directions repeat the same check.
    if (moshi == null) {
      listType = new P1.a_2.b_2(null, List.class, new Type[]{PushNotificationButton.class});
      O1.h_2.a_2 builder = new O1.h_2.a_2();
      moshi = new O1.h_2(builder);
    }

    // The button array arrives as a JSON string, so that string is parsed a second time into a
    // list.
    return (List) moshi.a(listType).fromJson(reader.O());
  }

  @Override
  public void toJson(O1.f_2 writer, List<PushNotificationButton> value) throws IOException {
    if (moshi == null) {
      listType = new P1.a_2.b_2(null, List.class, new Type[]{PushNotificationButton.class});
      O1.h_2.a_2 builder = new O1.h_2.a_2();
      moshi = new O1.h_2(builder);
    }

    // Written back as a single string value, mirroring fromJson.
    writer.N(moshi.a(listType).toJson(value));
  }
}
