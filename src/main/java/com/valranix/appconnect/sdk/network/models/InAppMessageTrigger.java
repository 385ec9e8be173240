package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;

/**
 * The event that shows a message: its name, the conditions the event must meet, the display
 * frequency, the priority among triggers (lower first) and the delay in seconds.
 */
@NullSafe
public final class InAppMessageTrigger implements Parcelable {

    @Json(name = "eventName")
    @RequiredField
    private String eventName;
    @Json(name = "attributeConditions")
    private List<InAppMessageCondition> attributeConditions;
    @Json(name = "deviceConditions")
    private List<InAppMessageCondition> deviceConditions;
    @Json(name = "displayFrequency")
    private String displayFrequency;
    @Json(name = "priority")
    private int priority;
    @Json(name = "delay")
    private int delay;

    private InAppMessageTrigger() {
    }

    public String getEventName() {
        return eventName;
    }

    public List<InAppMessageCondition> getAttributeConditions() {
        return attributeConditions;
    }

    public List<InAppMessageCondition> getDeviceConditions() {
        return deviceConditions;
    }

    public String getDisplayFrequency() {
        return displayFrequency;
    }

    public int getPriority() {
        return priority;
    }

    public int getDelay() {
        return delay;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(eventName);
        parcel.writeTypedList(attributeConditions);
        parcel.writeTypedList(deviceConditions);
        parcel.writeString(displayFrequency);
        parcel.writeInt(priority);
        parcel.writeInt(delay);
    }

    public static final Creator<InAppMessageTrigger> CREATOR = new Creator<InAppMessageTrigger>() {

        public final InAppMessageTrigger createFromParcel(Parcel parcel) {
            return new InAppMessageTrigger(parcel);
        }

        public final InAppMessageTrigger[] newArray(int i) {
            return new InAppMessageTrigger[i];
        }
    };

    private InAppMessageTrigger(Parcel parcel) {
        eventName = parcel.readString();
        attributeConditions = parcel.createTypedArrayList(InAppMessageCondition.CREATOR);
        deviceConditions = parcel.createTypedArrayList(InAppMessageCondition.CREATOR);
        displayFrequency = parcel.readString();
        priority = parcel.readInt();
        delay = parcel.readInt();
    }
}
