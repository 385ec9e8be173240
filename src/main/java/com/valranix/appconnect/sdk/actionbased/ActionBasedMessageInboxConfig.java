/*
 * Inbox settings for an action-based message, a store flag and an expiry time string, read from
 * JSON and carried between Android components as a Parcelable.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;

@NullSafe
public final class ActionBasedMessageInboxConfig implements Parcelable {

    public static final Parcelable.Creator<ActionBasedMessageInboxConfig> CREATOR
            = new Parcelable.Creator<ActionBasedMessageInboxConfig>() {

        public ActionBasedMessageInboxConfig createFromParcel(Parcel in) {
            return new ActionBasedMessageInboxConfig(in);
        }

        public ActionBasedMessageInboxConfig[] newArray(int size) {
            return new ActionBasedMessageInboxConfig[size];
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
    public void writeToParcel(Parcel dest, int flags) {
        // The store flag is written first, then the expiry time; the Parcel constructor reads them
        // in this same order, so both sides must change together.
        dest.writeByte(this.store ? (byte) 1 : (byte) 0);
        dest.writeString(this.expirationTime);
    }

    private ActionBasedMessageInboxConfig(Parcel in) {
        // Any non-zero byte reads back as true, matching the 1 or 0 written in writeToParcel.
        this.store = in.readByte() != 0;
        this.expirationTime = in.readString();
    }
}
