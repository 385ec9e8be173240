/*
 * Holds a boolean store flag and an expiration time string, read from the JSON keys "store" and
 * "expTime". Both are final and have no setters. The class also travels as a Parcelable that
 * writes the flag first and then the string.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;

@NullSafe
public final class GeofenceInboxConfig implements Parcelable {
    public static final Creator<GeofenceInboxConfig> CREATOR = new Creator<GeofenceInboxConfig>() {
        @Override
        public GeofenceInboxConfig createFromParcel(final Parcel parcel) {
            return new GeofenceInboxConfig(parcel);
        }

        @Override
        public GeofenceInboxConfig[] newArray(final int size) {
            return new GeofenceInboxConfig[size];
        }
    };

    @Json(name = "expTime")
    private final String expirationTime;

    @Json(name = "store")
    private final boolean store;

    public String getExpirationTime() {
        return expirationTime;
    }

    public boolean isStore() {
        return store;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The flag is written as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true. The byte must come before the string in both methods.
        dest.writeByte((byte) (store ? 1 : 0));
        dest.writeString(expirationTime);
    }

    private GeofenceInboxConfig(final Parcel in) {
        store = in.readByte() != 0;
        expirationTime = in.readString();
    }
}
