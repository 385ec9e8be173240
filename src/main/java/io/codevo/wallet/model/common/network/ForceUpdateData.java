/*
 * Parcelable holder for a single force-update message string. writeToParcel and the Parcel
 * constructor move just that one string.
 */
package io.codevo.wallet.model.common.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class ForceUpdateData implements Parcelable {

    private String forceUpdateMessage;

    /**
     * Leaves the message null; this class has no setter, and it sets the message only in the
     * Parcel constructor.
     */
    public ForceUpdateData() {}

    public final String getForceUpdateMessage() {
        return forceUpdateMessage;
    }

    public static final Parcelable.Creator<ForceUpdateData> CREATOR = new Parcelable.Creator<ForceUpdateData>() {

        @Override
        public ForceUpdateData createFromParcel(Parcel in) {
            return new ForceUpdateData(in);
        }

        @Override
        public ForceUpdateData[] newArray(int size) {
            return new ForceUpdateData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(forceUpdateMessage);
    }

    public ForceUpdateData(Parcel dest) {
        forceUpdateMessage = dest.readString();

    }
}
