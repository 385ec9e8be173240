/*
 * Wraps a single client type string that is read from JSON and carried through a Parcel as one
 * string.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;

@NullSafe
public final class InAppMessageLayout implements Parcelable {

    @Json(name = "clientType")
    private String clientType;

    /**
     * Private no-arg constructor for the JSON path; the public Parcel constructor, used by
     * CREATOR, is the other way instances are made.
     */
    private InAppMessageLayout() {
    }

    public String getClientType() {
        return clientType;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Only one value is written, so the constructor's single readString covers the whole
        // format.
        parcel.writeString(clientType);
    }

    public static final Creator<InAppMessageLayout> CREATOR = new Creator<InAppMessageLayout>() {

        public final InAppMessageLayout createFromParcel(Parcel parcel) {
            return new InAppMessageLayout(parcel);
        }

        public final InAppMessageLayout[] newArray(int i) {
            return new InAppMessageLayout[i];
        }
    };

    public InAppMessageLayout(Parcel parcel) {
        clientType = parcel.readString();
    }
}
