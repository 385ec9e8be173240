/*
 * Parcelable wrapper for a single error message string, written and read as one string.
 */
package io.codevo.wallet.model.common.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorMessageData implements Parcelable {

    /**
     * Within this class, only the Parcel constructor assigns this field.
     */
    private String errorMessage;

    public final String getErrorMessage() {
        return errorMessage;
    }

    public static final Parcelable.Creator<ErrorMessageData> CREATOR = new Parcelable.Creator<ErrorMessageData>() {

        @Override
        public ErrorMessageData createFromParcel(Parcel in) {
            return new ErrorMessageData(in);
        }

        @Override
        public ErrorMessageData[] newArray(int size) {
            return new ErrorMessageData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorMessage);
    }

    /**
     * This is the class's only constructor, so instances are built from a Parcel, as CREATOR does.
     */
    public ErrorMessageData(Parcel dest) {
        errorMessage = dest.readString();

    }
}
