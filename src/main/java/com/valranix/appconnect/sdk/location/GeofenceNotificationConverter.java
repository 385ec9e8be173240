/*
 * Turns a server geofence notification into a push notification. It copies content, action, media,
 * sound and custom parameters, and converts buttons one by one. Dynamic attributes are added
 * alongside a fixed "type"="Geofence" parameter, conversion rules are added in encoded form, and
 * inbox storage settings are carried over. Optional parts that are null are left out rather than
 * failing the conversion.
 */
package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.goal.GoalPayloadItem;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.models.DynamicAttributes;
import com.valranix.appconnect.sdk.network.models.GeofenceInboxConfig;
import com.valranix.appconnect.sdk.network.models.GeofenceNotification;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.StringToBase64GZIPConverter;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class GeofenceNotificationConverter implements Converter<GeofenceNotification, PushNotification> {

  private final Logger logger;

  public GeofenceNotificationConverter(final Logger logger) {
    this.logger = logger;
  }

  @Override
  public PushNotification convert(GeofenceNotification from) {
    // Buttons go through CollectionUtil.convert with a new GeofenceButtonConverter, one
    // PushNotificationButton per source button.
    final PushNotification.Builder builder =
        new PushNotification.Builder(from.getContentTitle(), from.getContentBody())
            .setPushId(from.getNotificationId())
            .setScheduleId(from.getScheduleId())
            .setActionType(from.getActionType())
            .setActionTargetUrl(from.getActionUrl())
            .setMediaUrl(from.getNotificationImageUrl())
            .setButtons(CollectionUtil.convert(from.getButtons(), new GeofenceButtonConverter()))
            .setSound(from.getSound())
            .setCustomActionParameters(from.getCustomActionParameters());

    final DynamicAttributes dynamicAttributes = from.getDynamicAttributes();
    // The predefined "type" entry is passed on every call. When there are no dynamic string
    // attributes the builder gets an empty map plus this entry, for example {} and
    // {type=Geofence}.
    Map<String, String> predefinedParams = new HashMap<>();
    predefinedParams.put("type", "Geofence");

    builder.setDynamicStringAttributes(
            (dynamicAttributes != null && dynamicAttributes.getDynamicStringAttributes() != null)
                    ? dynamicAttributes.getDynamicStringAttributes()
                    : Collections.emptyMap(),
            predefinedParams);

    // Integer and boolean attributes are set only when present; otherwise the builder keeps
    // whatever it has by default.
    if (dynamicAttributes != null && dynamicAttributes.getDynamicIntegerAttributes() != null) {
      builder.setDynamicIntegerAttributes(dynamicAttributes.getDynamicIntegerAttributes());
    }

    if (dynamicAttributes != null && dynamicAttributes.getDynamicBooleanAttributes() != null) {
      builder.setDynamicBooleanAttributes(dynamicAttributes.getDynamicBooleanAttributes());
    }

    final List<GoalPayloadItem> conversionRules = from.getConversionRules();

    // Conversion rules are serialized to JSON, then GZIP-compressed and Base64-encoded
    String conversionRulesGzipBase64Json = null;
    if (conversionRules != null) {
      // The list is copied into an array before JSON conversion. A null JSON result or a null
      // compression result is logged and leaves the encoded value null, so the notification is
      // still built without conversion rules.
      GoalPayloadItem[] items = new GoalPayloadItem[conversionRules.size()];
      conversionRules.toArray(items);
      String conversionRulesJson = AppConnectJsonConverter.getInstance().toJson(items);
      if (conversionRulesJson == null) {
        logger.error("Could not convert conversion rules to json", conversionRules);
      } else {
        String compressed = new StringToBase64GZIPConverter().convert(conversionRulesJson);
        if (compressed == null) {
          logger.error("GZIP conversion failed for conversion rules json", conversionRulesJson);
        } else {
          conversionRulesGzipBase64Json = compressed;
        }
      }
    }

    // Both a null and an empty encoded string skip setConversionRules.
    if (!TextUtils.isEmpty(conversionRulesGzipBase64Json)) {
      builder.setConversionRules(conversionRulesGzipBase64Json);
    }

    if (from.getInboxConfig() != null) {
      final GeofenceInboxConfig config = from.getInboxConfig();
      // The boolean store flag is passed as the text "true" or "false".
      builder.setStore(String.valueOf(config.isStore()));
      builder.setExpirationTime(config.getExpirationTime());
    }

    return builder.build();
  }
}
