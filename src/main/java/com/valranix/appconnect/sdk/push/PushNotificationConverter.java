/*
 * Turns the flat string map of a push data section into a PushNotification, plus the SDK key that
 * selects the receiving instance and a silent flag. A payload is rejected with null when it is
 * empty, when source is not Connect, when title or body is missing, or when sdkKey is missing;
 * every other field is optional. Prefixed keys are gathered into maps: p. for custom action
 * parameters, and attr.s., attr.i. and attr.b. for typed dynamic attributes, with values that fail
 * to parse dropped. The buttons value is decoded through the JSON converter.
 */
package com.valranix.appconnect.sdk.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.network.models.PushNotificationButton;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.squareup.moshi.Types;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PushNotificationConverter implements Converter<Map<String, String>, PushNotificationConverterResult> {

    private final AppConnectJsonConverter jsonConverter;
    private final ConnectTaggedLog log;

    PushNotificationConverter(@NonNull final AppConnectJsonConverter jsonConverter,
                              @NonNull final Logger logger) {
        this.jsonConverter = jsonConverter;
        this.log = new ConnectTaggedLog(logger, PushNotificationConverter.class.getSimpleName());
    }

    /**
     * Extracts map entries according to the given prefix. Removes the prefix from keys of
     * the map entries and returns the new map.
     *
     * @param prefix the prefix which is used to filter the map entries.
     * @param map    the map which contains all entries
     * @return a map which contains only filtered entries after removing their prefixes from keys.
     * If no item found returns an empty map.
     */
    @NonNull
    private static HashMap<String, String> extractPrefixedEntries(@NonNull String prefix, @NonNull Map<String, String> map) {
        HashMap<String, String> result = new HashMap<>();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!entry.getKey().startsWith(prefix)) {
                continue;
            }

            // Strips the prefix, so the key attr.s.city with prefix attr.s. becomes city.
            final String key = entry.getKey().substring(prefix.length());
            final String value = entry.getValue();

            // Entries whose stripped key or value is empty are skipped, so attr.s. with any value
            // and attr.s.city with an empty value are both left out.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                result.put(key, entry.getValue());
            }
        }

        return result;
    }

    @Override
    @Nullable
    public PushNotificationConverterResult convert(@NonNull final Map<String, String> value) {
        log.verbose("Converting payload to model", value);

        // Each rejection logs a specific reason, then a generic invalid-payload line, and returns
        // null, which handlePushMessage treats as nothing to show.
        if (value.isEmpty()) {
            log.error("Could not convert payload, it is empty");
            log.error("Could not convert payload, payload is not valid");
            return null;
        }

        // Same check as isPushPayloadBelongsToDataroid: the value must be exactly Connect, with
        // matching case.
        if (!value.containsKey("source") || !"Connect".equals(value.get("source"))) {
            log.error("Could not convert payload, source is not valid");
            log.error("Could not convert payload, payload is not valid");
            return null;
        }

        final String title = value.get("title");
        final String body = value.get("body");

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
            log.error("Could not convert payload, title and body cannot be null or empty");
            log.error("Could not convert payload, payload is not valid");
            return null;
        }

        // An empty sdkKey is reset to null, and either way the payload is rejected, because
        // handlePushMessage matches this key against each instance's config.
        String sdkKey = value.get("sdkKey");

        if (TextUtils.isEmpty(sdkKey)) {
            sdkKey = null;
        }

        if (TextUtils.isEmpty(sdkKey)) {
            log.error("Could not convert payload, SDK key is not valid");
            return null;
        }

        log.verbose("Building a push notification from payload");

        // Optional fields are passed through as raw strings, possibly null; expTime, cid and
        // cnrules feed the expiration time, customer id and conversion rules.
        PushNotification.Builder notificationBuilder = new PushNotification.Builder(value.get("title"), value.get("body"))
                .setPushId(value.get("pushId"))
                .setScheduleId(value.get("scheduleId"))
                .setActionType(value.get("actionType"))
                .setActionTargetUrl(value.get("actionTargetUrl"))
                .setMediaUrl(value.get("mediaUrl"))
                .setExpirationTime(value.get("expTime"))
                .setStore(value.get("store"))
                .setCustomerId(value.get("cid"))
                .setSound(value.get("sound"))
                .setConversionRules(value.get("cnrules"));

        final HashMap<String, String> customActionParameters = new HashMap<>();

        // Extract custom action parameters according to the prefix.
        for (Map.Entry<String, String> entry : value.entrySet()) {
            // Unlike extractPrefixedEntries, p. entries keep empty keys and values: p.productId=42
            // becomes productId=42, and p. with a value becomes an entry with an empty key.
            if (entry.getKey().startsWith("p.")) {
                customActionParameters.put(entry.getKey().substring(2), entry.getValue());
            }
        }

        notificationBuilder = notificationBuilder.setCustomActionParameters(customActionParameters);
        notificationBuilder = notificationBuilder.setDynamicStringAttributes(extractPrefixedEntries("attr.s.", value));

        // Integer attributes use Integer.parseInt: attr.i.count=12 yields count=12, while 12.5,
        // 1e3 or a number beyond the int range throws NumberFormatException and is logged and
        // dropped.
        final HashMap<String, String> integerStringList = extractPrefixedEntries("attr.i.", value);
        final HashMap<String, Integer> integerList = new HashMap<>(integerStringList.size());

        for (Map.Entry<String, String> entry : integerStringList.entrySet()) {
            final String key = entry.getKey();
            final String stringValue = entry.getValue();

            try {
                integerList.put(key, Integer.parseInt(stringValue));
            } catch (NumberFormatException ex) {
                // This attribute cannot be parsed as Integer so it will not be added
                log.error("Could not parse dynamic attribute", entry);
            }
        }

        notificationBuilder = notificationBuilder.setDynamicIntegerAttributes(integerList);

        final HashMap<String, String> booleanStringList = extractPrefixedEntries("attr.b.", value);
        final HashMap<String, Boolean> booleanList = new HashMap<>(booleanStringList.size());

        for (Map.Entry<String, String> entry : booleanStringList.entrySet()) {
            final String key = entry.getKey();
            final String stringValue = entry.getValue();

            // Only the exact lowercase strings true and false are accepted; TRUE or 1 would
            // otherwise become false under Boolean.parseBoolean, so they are dropped instead.
            if ("true".equals(stringValue) || "false".equals(stringValue)) {
                booleanList.put(key, Boolean.parseBoolean(stringValue));
            } else {
                // This attribute cannot be parsed as Boolean so it will not be added
                log.error("Could not parse dynamic attribute", entry);
            }
        }

        notificationBuilder = notificationBuilder.setDynamicBooleanAttributes(booleanList);

        List<PushNotificationButton> buttons = null;

        final String raw = value.get("buttons");

        // A missing or empty buttons value leaves the builder's buttons untouched.
        if (raw != null && !raw.isEmpty()) {
            // Dancing with marshaling to be able to convert
            // to PushNotification model with given converter.
            // Since PushNotification has PushButtons and it will fail to parse anything else.
            final HashMap<String, String> buttonsKeyValuePair = new HashMap<>(1);
            // Wraps the raw value under the key buttons so the pair can be serialized to JSON and
            // read back as a PushNotification, letting the converter's mapping for the buttons
            // field decode it.
            buttonsKeyValuePair.put("buttons", raw);

            final String json = jsonConverter.toJson(buttonsKeyValuePair, Types.newParameterizedType(Map.class, String.class, String.class));

            final PushNotification buttonsNotification = jsonConverter.fromJson(json, PushNotification.class);

            // A null parse result leaves buttons null, so the notification is built without them.
            if (buttonsNotification != null) {
                buttons = buttonsNotification.getButtons();
            }
        }

        if (buttons != null) {
            notificationBuilder.setButtons(buttons);
        }

        // The notification is silent only when pushMessageType is exactly SILENT; any other or
        // missing value gives a notification that is shown.
        return new PushNotificationConverterResult(notificationBuilder.build(), sdkKey, "SILENT".equals(value.get("pushMessageType")));
    }
}
