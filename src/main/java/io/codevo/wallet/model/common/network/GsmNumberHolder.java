/*
 * Parcelable holder for a single GSM number string, which CREATOR restores from a Parcel through
 * the Parcel constructor.
 */
package io.codevo.wallet.model.common.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class GsmNumberHolder implements Parcelable {

    private String gsmNumber;

    /**
     * This is the only constructor, and it reads the one string that writeToParcel writes. Adding
     * a field means changing both methods in the same order.
     */
    public GsmNumberHolder(Parcel in) {
        gsmNumber = in.readString();
    }

    public final String getGsmNumber() {
        return gsmNumber;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gsmNumber);
    }

    public static final Parcelable.Creator<GsmNumberHolder> CREATOR = new Parcelable.Creator<GsmNumberHolder>() {

        @Override
        public GsmNumberHolder createFromParcel(Parcel params) {
            return new GsmNumberHolder(params);
        }

        @Override
        public GsmNumberHolder[] newArray(int params) {
            return new GsmNumberHolder[params];
        }
    };

}
