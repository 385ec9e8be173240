/*
 * Groups an availability time zone string with the list of delivery windows that apply in it. The
 * data is read from JSON and parcelled as the time zone followed by the list.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;

import java.util.List;

@NullSafe
public final class InAppMessageAvailabilityOptionDetails implements Parcelable {

    @Json(name = "timezone")
    private final String timezone;
    @Json(name = "deliverySchedule")
    private final List<InAppMessageAvailabilityOptionDeliveryItem> deliverySchedule;

    public List<InAppMessageAvailabilityOptionDeliveryItem> getDeliverySchedule() {
        return deliverySchedule;
    }

    public String getTimezone() {
        return timezone;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(timezone);
        // writeTypedList writes the size and then each item through the item's own writeToParcel;
        // a null list is written as -1.
        parcel.writeTypedList(deliverySchedule);
    }

    public static final Creator<InAppMessageAvailabilityOptionDetails> CREATOR = new Creator<InAppMessageAvailabilityOptionDetails>() {

        @Override
        public final InAppMessageAvailabilityOptionDetails createFromParcel(Parcel parcel) {
            return new InAppMessageAvailabilityOptionDetails(parcel);
        }

        @Override
        public final InAppMessageAvailabilityOptionDetails[] newArray(int i) {
            return new InAppMessageAvailabilityOptionDetails[i];
        }
    };

    private InAppMessageAvailabilityOptionDetails(final Parcel parcel) {
        timezone = parcel.readString();
        // createTypedArrayList reads that size and rebuilds each item with the item CREATOR,
        // returning null for -1. A null schedule therefore stays null, and an empty one becomes an
        // empty ArrayList.
        deliverySchedule = parcel.createTypedArrayList(InAppMessageAvailabilityOptionDeliveryItem.CREATOR);
    }
}
