/*
 * Holds a geofence-triggered notification payload that is read from JSON under the keys shown on
 * each field and passed between Android components as a Parcel. The display data (title, body,
 * image, buttons, action type and URL, custom parameters) lives in the nested PushMessage, and the
 * getters for it forward to that object. The other getters return the top-level fields directly.
 * CREATOR is the entry point Android uses to rebuild an instance from a Parcel, and it goes
 * through the Parcel constructor.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.goal.GoalPayloadItem;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;
import com.valranix.appconnect.sdk.util.NotificationIdUtil;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

import java.util.List;
import java.util.Map;

/**
 * Fields are read back from a Parcel in exactly the order writeToParcel writes them: pushId,
 * scheduleId, message, sound, inboxConfig, dynamicAttributes, cnrules. Reordering one side without the
 * other corrupts every later field.
 */
@NullSafe
public class GeofenceNotification implements Parcelable {

    /**
     * Every forwarding getter below dereferences this field, so those getters throw
     * NullPointerException when message is null.
     */
    @Json(name = "message")
    @RequiredField
    private final PushMessage message;

    /**
     * The only non-final field. It is parcelled with writeValue/readValue rather than as a typed
     * list, so each element must be of a type that writeValue accepts.
     */
    @Json(name = "cnrules")
    private List<GoalPayloadItem> cnrules;

    @Json(name = "pushId")
    private final String pushId;

    @Json(name = "scheduleId")
    private final String scheduleId;

    @Json(name = "sound")
    private final String sound;

    @Json(name = "inboxConf")
    private final GeofenceInboxConfig inboxConfig;

    @Json(name = "event-attr")
    private final DynamicAttributes dynamicAttributes;

    public GeofenceNotification(final Parcel in) {
        pushId = in.readString();
        scheduleId = in.readString();
        message = in.readParcelable(PushMessage.class.getClassLoader());
        sound = in.readString();
        inboxConfig = in.readParcelable(GeofenceInboxConfig.class.getClassLoader());
        dynamicAttributes = in.readParcelable(DynamicAttributes.class.getClassLoader());
        // readValue returns an untyped Object, which is why the unchecked cast is needed; a null
        // list written by writeValue comes back as null.
        cnrules = (List<GoalPayloadItem>) in.readValue(GoalPayloadItem.class.getClassLoader());
    }

    public String getActionType() {
        return message.getActionType();
    }

    public String getActionUrl() {
        return message.getActionTargetUrl();
    }

    public List<GeofenceNotificationButtonContent> getButtons() {
        return message.getButtons();
    }

    public String getContentBody() {
        return message.getText();
    }

    public String getContentTitle() {
        return message.getTitle();
    }

    public List<GoalPayloadItem> getConversionRules() {
        return cnrules;
    }

    public Map<String, String> getCustomActionParameters() {
        return message.getCustomActionParameters();
    }

    public DynamicAttributes getDynamicAttributes() {
        return dynamicAttributes;
    }

    public GeofenceInboxConfig getInboxConfig() {
        return inboxConfig;
    }

    public String getNotificationId() {
        return pushId;
    }

    public String getNotificationImageUrl() {
        return message.getImageUrl();
    }

    /**
     * Computed on each call, not stored: pushId and scheduleId go to NotificationIdUtil together
     * with a newly created SystemCurrentTimeProvider, and the int is whatever that utility derives
     * from those three inputs.
     */
    public int getRequestCode() {
        return NotificationIdUtil.generateNotificationId(pushId, scheduleId, SystemCurrentTimeProvider.newInstance());
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getSound() {
        return sound;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pushId);
        dest.writeString(scheduleId);
        dest.writeParcelable(message, flags);
        dest.writeString(sound);
        dest.writeParcelable(inboxConfig, flags);
        dest.writeParcelable(dynamicAttributes, flags);
        dest.writeValue(cnrules);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by name when unmarshalling; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<GeofenceNotification> CREATOR = new Creator<GeofenceNotification>() {

        public final GeofenceNotification createFromParcel(Parcel parcel) {
            return new GeofenceNotification(parcel);
        }

        public final GeofenceNotification[] newArray(int i) {
            return new GeofenceNotification[i];
        }
    };

}
