package com.valranix.appconnect.sdk.goal;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * A conversion rule (goal) that a push, geofence, action-based or in-app message carries: the
 * event that achieves the goal and how long after the message it may come. Fields are read back
 * from a Parcel in the order writeToParcel writes them.
 */
public final class GoalPayloadItem implements Parcelable {

    @Json(name = "goalId")
    private final String goalId;

    @Json(name = "conversionEvent")
    private final String conversionEvent;

    /**
     * Milliseconds after the message during which the conversion event achieves the goal.
     */
    @Json(name = "duration")
    private final long duration;

    @Json(name = "attributes")
    private List<String> attributes;

    @Json(name = "arrayAttributes")
    private List<String> arrayAttributes;

    @Json(name = "conditions")
    private List<GoalCondition> conditions;

    public GoalPayloadItem(final String goalId, final String conversionEvent, final long duration) {
        this.goalId = goalId;
        this.conversionEvent = conversionEvent;
        this.duration = duration;
    }

    private GoalPayloadItem(final Parcel in) {
        goalId = in.readString();
        conversionEvent = in.readString();
        duration = in.readLong();
    }

    public String getGoalId() {
        return goalId;
    }

    public String getConversionEvent() {
        return conversionEvent;
    }

    public long getDuration() {
        return duration;
    }

    public List<String> getArrayAttributes() {
        return arrayAttributes;
    }

    public String b() {
        return conversionEvent;
    }

    public long c() {
        return duration;
    }

    public String d() {
        return goalId;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public List<GoalCondition> getConditions() {
        return conditions;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(goalId);
        dest.writeString(conversionEvent);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoalPayloadItem> CREATOR = new Creator<GoalPayloadItem>() {

        public GoalPayloadItem createFromParcel(final Parcel parcel) {
            return new GoalPayloadItem(parcel);
        }

        public GoalPayloadItem[] newArray(final int size) {
            return new GoalPayloadItem[size];
        }
    };
}
