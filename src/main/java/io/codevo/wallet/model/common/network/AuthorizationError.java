/*
 * Parcelable holder for an authorization error's type and message, so it can be passed between
 * Android components. The Parcel constructor and writeToParcel must handle the two strings in the
 * same order.
 */
package io.codevo.wallet.model.common.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthorizationError implements Parcelable {

    private String authorizationErrorType;
    private String authorizationErrorMessage;

    public AuthorizationError() {}

    public final String getAuthorizationErrorMessage() {
        return authorizationErrorMessage;
    }

    public final String getAuthorizationErrorType() {
        return authorizationErrorType;
    }

    public static final Creator<AuthorizationError> CREATOR = new Creator<AuthorizationError>() {
        @Override
        public AuthorizationError createFromParcel(Parcel source) {
            return new AuthorizationError(source);
        }

        @Override
        public AuthorizationError[] newArray(int size) {
            return new AuthorizationError[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the type before the message, and the Parcel constructor reads them back in that
     * order; changing one side alone would swap the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authorizationErrorType);
        dest.writeString(authorizationErrorMessage);
    }

    public AuthorizationError(Parcel dest) {
        authorizationErrorType = dest.readString();
        authorizationErrorMessage = dest.readString();
    }
}
