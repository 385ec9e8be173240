/*
 * Custom in-app content for one language: a URL to show, a location string, a horizontal location
 * and an integer display duration. It is deserialized from JSON and parcelled in declaration
 * order.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

@NullSafe
public final class InAppMessageCustomContent implements Parcelable {

    @Json(name = "language")
    @RequiredField
    private String language;
    @Json(name = "url")
    @RequiredField
    private String url;
    @Json(name = "location")
    @RequiredField
    private String location;
    /**
     * A plain int, so a missing JSON key leaves it at 0; this class states no unit for it.
     */
    @Json(name = "displayDuration")
    private int displayDuration;
    @Json(name = "horizontalLocation")
    private String horizontalLocation;

    private InAppMessageCustomContent() {
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public String getHorizontalLocation() {
        return horizontalLocation;
    }

    public String getLanguage() {
        return language;
    }

    public String getLocation() {
        return location;
    }

    public String getUrl() {
        return url;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(language);
        parcel.writeString(url);
        parcel.writeString(location);
        // displayDuration is written as a 4-byte int between the location and horizontalLocation
        // strings, and the constructor must read it with readInt at the same point.
        parcel.writeInt(displayDuration);
        parcel.writeString(horizontalLocation);
    }

    public static final Creator<InAppMessageCustomContent> CREATOR = new Creator<InAppMessageCustomContent>() {

        public final InAppMessageCustomContent createFromParcel(Parcel parcel) {
            return new InAppMessageCustomContent(parcel);
        }

        public final InAppMessageCustomContent[] newArray(int i) {
            return new InAppMessageCustomContent[i];
        }
    };

    /**
     * Private and reached only through CREATOR. With the private no-arg constructor, this means
     * instances come only from JSON or from a Parcel.
     */
    private InAppMessageCustomContent(Parcel parcel) {
        language = parcel.readString();
        url = parcel.readString();
        location = parcel.readString();
        displayDuration = parcel.readInt();
        horizontalLocation = parcel.readString();
    }
}
