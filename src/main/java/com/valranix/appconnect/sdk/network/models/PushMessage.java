package com.valranix.appconnect.sdk.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The content of a geofence notification as the server sends it: title, text, image, action and
 * buttons. Fields are read back from a Parcel in the order writeToParcel writes them.
 */
public final class PushMessage implements Parcelable {

    @Json(name = "title")
    private final String title;

    @Json(name = "text")
    private final String text;

    @Json(name = "imageUrl")
    private final String imageUrl;

    @Json(name = "actionType")
    private final String actionType;

    @Json(name = "actionTargetUrl")
    private final String actionTargetUrl;

    @Json(name = "buttons")
    private final List<GeofenceNotificationButtonContent> buttons;

    @Json(name = "params")
    private final Map<String, String> customActionParameters;

    @SuppressWarnings("unchecked")
    private PushMessage(final Parcel in) {
        title = in.readString();
        text = in.readString();
        imageUrl = in.readString();
        actionType = in.readString();
        actionTargetUrl = in.readString();
        buttons = in.createTypedArrayList(GeofenceNotificationButtonContent.CREATOR);
        customActionParameters = (HashMap<String, String>) in.readSerializable();
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionTargetUrl() {
        return actionTargetUrl;
    }

    public List<GeofenceNotificationButtonContent> getButtons() {
        return buttons;
    }

    public Map<String, String> getCustomActionParameters() {
        return customActionParameters;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(imageUrl);
        dest.writeString(actionType);
        dest.writeString(actionTargetUrl);
        dest.writeTypedList(buttons == null ? null : new ArrayList<>(buttons));
        dest.writeSerializable(customActionParameters == null ? null : new HashMap<>(customActionParameters));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {

        public PushMessage createFromParcel(final Parcel parcel) {
            return new PushMessage(parcel);
        }

        public PushMessage[] newArray(final int size) {
            return new PushMessage[size];
        }
    };
}
