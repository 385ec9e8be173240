/*
 * Inbox settings for an in-app message: whether to store it, and an expiration time string under
 * the JSON key expTime.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;

@NullSafe
public class InAppMessageInboxConfig implements Parcelable {

    @Json(name = "expTime")
    private final String expirationTime;

    @Json(name = "store")
    private final boolean store;

    /**
     * Reads store before expirationTime, the reverse of the field declarations. This matches
     * writeToParcel, and both sides must follow that write order, not the declaration order.
     */
    public InAppMessageInboxConfig(Parcel in) {
        this.store = in.readByte() != 0;
        this.expirationTime = in.readString();
    }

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
        // store is encoded as one byte, 1 for true and 0 for false.
        dest.writeByte(this.store ? (byte) 1 : (byte) 0);
        dest.writeString(this.expirationTime);
    }

    public static final Creator<InAppMessageInboxConfig> CREATOR = new Creator<InAppMessageInboxConfig>() {

        public final InAppMessageInboxConfig createFromParcel(Parcel parcel) {
            return new InAppMessageInboxConfig(parcel);
        }

        public final InAppMessageInboxConfig[] newArray(int i) {
            return new InAppMessageInboxConfig[i];
        }
    };
}
