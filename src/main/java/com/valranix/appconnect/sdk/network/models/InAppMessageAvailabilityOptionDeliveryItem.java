/*
 * One delivery window for an in-app message's availability: a days string plus start and end time
 * strings. The values are read from JSON and moved between components as a Parcel of three
 * strings.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;

@NullSafe
public final class InAppMessageAvailabilityOptionDeliveryItem implements Parcelable {

    @Json(name = "deliveryDays")
    private final String deliveryDays;
    @Json(name = "startTime")
    private final String startTime;
    @Json(name = "endTime")
    private final String endTime;

    public String getDeliveryDays() {
        return deliveryDays;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(deliveryDays);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
    }

    /**
     * InAppMessageAvailabilityOptionDetails passes this CREATOR to createTypedArrayList to rebuild
     * each entry of its delivery schedule.
     */
    public static final Creator<InAppMessageAvailabilityOptionDeliveryItem> CREATOR = new Creator<InAppMessageAvailabilityOptionDeliveryItem>() {

        public final InAppMessageAvailabilityOptionDeliveryItem createFromParcel(Parcel parcel) {
            return new InAppMessageAvailabilityOptionDeliveryItem(parcel);
        }

        public final InAppMessageAvailabilityOptionDeliveryItem[] newArray(int i) {
            return new InAppMessageAvailabilityOptionDeliveryItem[i];
        }
    };

    /**
     * The only constructor; it reads deliveryDays, startTime and endTime in the order
     * writeToParcel writes them, and a null string written on one side reads back as null.
     */
    private InAppMessageAvailabilityOptionDeliveryItem(Parcel parcel) {
        deliveryDays = parcel.readString();
        startTime = parcel.readString();
        endTime = parcel.readString();
    }
}
