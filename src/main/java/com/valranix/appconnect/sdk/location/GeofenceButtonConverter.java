/*
 * Copies a geofence notification button into a push notification button field by field: id, text,
 * action and action URI.
 */
package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.network.models.GeofenceNotificationButtonContent;
import com.valranix.appconnect.sdk.network.models.PushNotificationButton;
import com.valranix.appconnect.sdk.util.Converter;

final class GeofenceButtonConverter implements Converter<GeofenceNotificationButtonContent, PushNotificationButton> {

  public GeofenceButtonConverter() {
  }

  @Override
  public PushNotificationButton convert(GeofenceNotificationButtonContent from) {
    // A null input throws NullPointerException at the first getter.
    return new PushNotificationButton.Builder()
        .setButtonId(from.getButtonId())
        .setText(from.getText())
        .setAction(from.getAction())
        .setActionURI(from.getActionURI())
        .build();
  }
}
