/*
 * Parcelable pair of a field name and a message describing an error on that field.
 */
package io.codevo.wallet.model.common.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class FieldError implements Parcelable {

    private String field;
    private String message;

    public final String getField() {
        return field;
    }

    public final String getMessage() {
        return message;
    }

    public static final Creator<FieldError> CREATOR = new Creator<FieldError>() {
        @Override
        public FieldError createFromParcel(Parcel source) {
            return new FieldError(source);
        }

        @Override
        public FieldError[] newArray(int size) {
            return new FieldError[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The message is written before the field, which is the reverse of the declaration order. The
     * Parcel constructor reads in this same order, and that is what keeps each value in its own
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(field);
    }

    public FieldError(Parcel dest) {
        message = dest.readString();
        field = dest.readString();
    }
}
