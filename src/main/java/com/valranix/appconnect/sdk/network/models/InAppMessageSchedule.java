package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;

/**
 * When a message may show: its availability (ANYTIME or AVAILABLE_HOURS with details), its end
 * date, and the frequency cap (at most maxSendCount displays per timePeriod timeUnits, at least
 * minWaitDuration ms apart). The cap values stay null when unset.
 */
@NullSafe
public final class InAppMessageSchedule implements Parcelable {

    @Json(name = "availabilityOption")
    private String availabilityOption;
    @Json(name = "availabilityOptionDetails")
    private InAppMessageAvailabilityOptionDetails availabilityOptionDetails;
    @Json(name = "endDate")
    private String endDate;
    @Json(name = "maxSendCount")
    private Integer maxSendCount;
    @Json(name = "minWaitDuration")
    private Long minWaitDuration;
    @Json(name = "timePeriod")
    private Integer timePeriod;
    @Json(name = "timeUnit")
    private String timeUnit;

    private InAppMessageSchedule() {
    }

    public String getAvailabilityOption() {
        return availabilityOption;
    }

    public InAppMessageAvailabilityOptionDetails getAvailabilityOptionDetails() {
        return availabilityOptionDetails;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getMaxSendCount() {
        return maxSendCount;
    }

    public Long getMinWaitDuration() {
        return minWaitDuration;
    }

    public Integer getTimePeriod() {
        return timePeriod;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(availabilityOption);
        parcel.writeParcelable(availabilityOptionDetails, i);
        parcel.writeString(endDate);
        parcel.writeValue(maxSendCount);
        parcel.writeValue(minWaitDuration);
        parcel.writeValue(timePeriod);
        parcel.writeString(timeUnit);
    }

    public static final Creator<InAppMessageSchedule> CREATOR = new Creator<InAppMessageSchedule>() {

        public final InAppMessageSchedule createFromParcel(Parcel parcel) {
            return new InAppMessageSchedule(parcel);
        }

        public final InAppMessageSchedule[] newArray(int i) {
            return new InAppMessageSchedule[i];
        }
    };

    private InAppMessageSchedule(Parcel parcel) {
        availabilityOption = parcel.readString();
        availabilityOptionDetails = parcel.readParcelable(InAppMessageAvailabilityOptionDetails.class.getClassLoader());
        endDate = parcel.readString();
        maxSendCount = (Integer) parcel.readValue(Integer.class.getClassLoader());
        minWaitDuration = (Long) parcel.readValue(Long.class.getClassLoader());
        timePeriod = (Integer) parcel.readValue(Integer.class.getClassLoader());
        timeUnit = parcel.readString();
    }
}
