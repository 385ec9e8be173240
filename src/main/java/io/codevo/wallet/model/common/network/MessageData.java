/*
 * Parcelable wrapper for one message string, moved through a Parcel as a single string.
 */
package io.codevo.wallet.model.common.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageData implements Parcelable {

    private String message;

    public final String getMessage() {
        return message;
    }

    public static final Creator<MessageData> CREATOR = new Creator<MessageData>() {

        @Override
        public MessageData createFromParcel(Parcel in) {
            return new MessageData(in);
        }

        @Override
        public MessageData[] newArray(int size) {
            return new MessageData[size];
        }
    };

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    /**
     * Reads the one string that writeToParcel writes; this is the class's only constructor, and
     * CREATOR uses it.
     */
    public MessageData(Parcel dest) {
        message = dest.readString();

    }
}
