/*
 * Parcelable that carries two strings, a category and a session-expired reason. The category is
 * written and read first, and the reason second.
 */
package io.codevo.wallet.model.common.network;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Its only constructor takes a Parcel.
 */
public final class SessionExpiredError implements Parcelable {

    private String category;
    private String sessionExpiredErrorReason;

    public final String getCategory() {
        return category;
    }

    public final String getSessionExpiredErrorReason() {
        return sessionExpiredErrorReason;
    }

    public static final Parcelable.Creator<SessionExpiredError> CREATOR = new Parcelable.Creator<SessionExpiredError>() {
        @Override
        public SessionExpiredError createFromParcel(Parcel source) {
            return new SessionExpiredError(source);
        }

        @Override
        public SessionExpiredError[] newArray(int size) {
            return new SessionExpiredError[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads in this exact order, so swapping either side would put the
     * reason into the category and the category into the reason.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(sessionExpiredErrorReason);
    }

    public SessionExpiredError(Parcel dest) {
        category = dest.readString();
        sessionExpiredErrorReason = dest.readString();
    }
}
