package com.valranix.appconnect.sdk.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.util.NotificationIdUtil;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A notification as the SDK shows it: built from a push payload, a geofence notification or an
 * action-based message. It travels to the app inside the notification intent, so it is Parcelable;
 * fields are read back from a Parcel in the order writeToParcel writes them.
 */
public final class PushNotification implements Parcelable {

    @Json(name = "title")
    private String contentTitle;

    @Json(name = "body")
    private String contentBody;

    @Json(name = "pushId")
    private String pushId;

    @Json(name = "scheduleId")
    private String scheduleId;

    @Json(name = "actionType")
    private String actionType;

    @Json(name = "actionTargetUrl")
    private String actionUrl;

    @Json(name = "mediaUrl")
    private String mediaUrl;

    @Json(name = "expTime")
    private String expirationTime;

    @Json(name = "store")
    private String store;

    @Json(name = "cid")
    private String customerId;

    @Json(name = "sound")
    private String sound;

    @Json(name = "cnrules")
    private String conversionRules;

    @Json(name = "buttons")
    private List<PushNotificationButton> buttons;

    private Map<String, String> customActionParameters;

    private Map<String, String> dynamicStringAttributes;

    private Map<String, Integer> dynamicIntegerAttributes;

    private Map<String, Boolean> dynamicBooleanAttributes;

    private PushNotification(final Builder builder) {
        contentTitle = builder.contentTitle;
        contentBody = builder.contentBody;
        pushId = builder.pushId;
        scheduleId = builder.scheduleId;
        actionType = builder.actionType;
        actionUrl = builder.actionUrl;
        mediaUrl = builder.mediaUrl;
        expirationTime = builder.expirationTime;
        store = builder.store;
        customerId = builder.customerId;
        sound = builder.sound;
        conversionRules = builder.conversionRules;
        buttons = builder.buttons;
        customActionParameters = builder.customActionParameters;
        dynamicStringAttributes = builder.dynamicStringAttributes;
        dynamicIntegerAttributes = builder.dynamicIntegerAttributes;
        dynamicBooleanAttributes = builder.dynamicBooleanAttributes;
    }

    @SuppressWarnings("unchecked")
    private PushNotification(final Parcel in) {
        contentTitle = in.readString();
        contentBody = in.readString();
        pushId = in.readString();
        scheduleId = in.readString();
        actionType = in.readString();
        actionUrl = in.readString();
        mediaUrl = in.readString();
        expirationTime = in.readString();
        store = in.readString();
        customerId = in.readString();
        sound = in.readString();
        conversionRules = in.readString();
        final ArrayList<PushNotificationButton> list = new ArrayList<>();
        final int count = in.readInt();
        for (int i = 0; i < count; i++) {
            list.add(new PushNotificationButton.Builder()
                    .setButtonId(in.readString())
                    .setText(in.readString())
                    .setAction(in.readString())
                    .setActionURI(in.readString())
                    .build());
        }
        buttons = count < 0 ? null : list;
        customActionParameters = (Map<String, String>) in.readSerializable();
        dynamicStringAttributes = (Map<String, String>) in.readSerializable();
        dynamicIntegerAttributes = (Map<String, Integer>) in.readSerializable();
        dynamicBooleanAttributes = (Map<String, Boolean>) in.readSerializable();
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentBody() {
        return contentBody;
    }

    public String getNotificationId() {
        return pushId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getNotificationImageUrl() {
        return mediaUrl;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getStore() {
        return store;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getSound() {
        return sound;
    }

    /**
     * The goal conversion rules as GZIP-compressed, Base64-encoded JSON.
     */
    public String getConversionRules() {
        return conversionRules;
    }

    public List<PushNotificationButton> getButtons() {
        return buttons;
    }

    public Map<String, String> getCustomActionParameters() {
        return customActionParameters;
    }

    public Map<String, String> getDynamicStringAttributes() {
        return dynamicStringAttributes;
    }

    public Map<String, Integer> getDynamicIntegerAttributes() {
        return dynamicIntegerAttributes;
    }

    public Map<String, Boolean> getDynamicBooleanAttributes() {
        return dynamicBooleanAttributes;
    }

    /**
     * Recomputed on every call from pushId and scheduleId, as for a geofence notification.
     */
    public int getRequestCode() {
        return NotificationIdUtil.generateNotificationId(pushId, scheduleId, SystemCurrentTimeProvider.newInstance());
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(contentTitle);
        dest.writeString(contentBody);
        dest.writeString(pushId);
        dest.writeString(scheduleId);
        dest.writeString(actionType);
        dest.writeString(actionUrl);
        dest.writeString(mediaUrl);
        dest.writeString(expirationTime);
        dest.writeString(store);
        dest.writeString(customerId);
        dest.writeString(sound);
        dest.writeString(conversionRules);
        if (buttons == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(buttons.size());
            for (PushNotificationButton button : buttons) {
                dest.writeString(button.getButtonId());
                dest.writeString(button.getText());
                dest.writeString(button.getAction());
                dest.writeString(button.getActionURI());
            }
        }
        dest.writeSerializable(asSerializable(customActionParameters));
        dest.writeSerializable(asSerializable(dynamicStringAttributes));
        dest.writeSerializable(asSerializable(dynamicIntegerAttributes));
        dest.writeSerializable(asSerializable(dynamicBooleanAttributes));
    }

    private static Serializable asSerializable(final Map<String, ?> map) {
        return map == null ? null : new HashMap<>(map);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushNotification> CREATOR = new Creator<PushNotification>() {

        public PushNotification createFromParcel(final Parcel parcel) {
            return new PushNotification(parcel);
        }

        public PushNotification[] newArray(final int size) {
            return new PushNotification[size];
        }
    };

    /**
     * Title and body are given first; the attribute maps start empty, so a notification never
     * holds a null attribute map unless one is set.
     */
    public static final class Builder {

        private final String contentTitle;
        private final String contentBody;
        private String pushId;
        private String scheduleId;
        private String actionType;
        private String actionUrl;
        private String mediaUrl;
        private String expirationTime;
        private String store;
        private String customerId;
        private String sound;
        private String conversionRules;
        private List<PushNotificationButton> buttons;
        private Map<String, String> customActionParameters = new HashMap<>();
        private Map<String, String> dynamicStringAttributes = new HashMap<>();
        private Map<String, Integer> dynamicIntegerAttributes = new HashMap<>();
        private Map<String, Boolean> dynamicBooleanAttributes = new HashMap<>();

        public Builder(final String contentTitle, final String contentBody) {
            this.contentTitle = contentTitle;
            this.contentBody = contentBody;
        }

        public Builder setPushId(final String pushId) {
            this.pushId = pushId;
            return this;
        }

        public Builder setScheduleId(final String scheduleId) {
            this.scheduleId = scheduleId;
            return this;
        }

        public Builder setActionType(final String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder setActionTargetUrl(final String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        public Builder setMediaUrl(final String mediaUrl) {
            this.mediaUrl = mediaUrl;
            return this;
        }

        public Builder setExpirationTime(final String expirationTime) {
            this.expirationTime = expirationTime;
            return this;
        }

        public Builder setStore(final String store) {
            this.store = store;
            return this;
        }

        public Builder setCustomerId(final String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder setSound(final String sound) {
            this.sound = sound;
            return this;
        }

        public Builder setConversionRules(final String conversionRules) {
            this.conversionRules = conversionRules;
            return this;
        }

        public Builder setButtons(final List<PushNotificationButton> buttons) {
            this.buttons = buttons;
            return this;
        }

        public Builder setCustomActionParameters(final Map<String, String> customActionParameters) {
            this.customActionParameters = customActionParameters;
            return this;
        }

        public Builder setDynamicStringAttributes(final Map<String, String> attributes) {
            this.dynamicStringAttributes = new HashMap<>(attributes);
            return this;
        }

        /**
         * The predefined entries are put over the given attributes (they win on the same key).
         */
        public Builder setDynamicStringAttributes(final Map<String, String> attributes,
                                                  final Map<String, String> predefined) {
            final HashMap<String, String> merged = new HashMap<>(attributes);
            merged.putAll(predefined);
            this.dynamicStringAttributes = merged;
            return this;
        }

        public Builder setDynamicIntegerAttributes(final Map<String, Integer> attributes) {
            this.dynamicIntegerAttributes = new HashMap<>(attributes);
            return this;
        }

        public Builder setDynamicBooleanAttributes(final Map<String, Boolean> attributes) {
            this.dynamicBooleanAttributes = new HashMap<>(attributes);
            return this;
        }

        public PushNotification build() {
            return new PushNotification(this);
        }
    }
}
