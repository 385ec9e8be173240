/*
 * Parcelable service error that carries an application name, a message, a trace id, a nullable
 * numeric code and a list of FieldError entries. writeToParcel writes these five values in a fixed
 * order, and the Parcel constructor reads them back in the same order. ExceptionWrapper nests this
 * object inside its own Parcel.
 */
package io.codevo.wallet.model.common.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ServiceError2 implements Parcelable {

    private String applicationName;
    private String errorMessage;
    private String traceId;
    private List<FieldError> errors;
    /**
     * Boxed, so it can be null. After reading from a Parcel it holds the value that was written,
     * which may be null.
     */
    private Long errorCode;

    public final Long getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final List<FieldError> getErrors() {
        return errors;
    }

    public static final Creator<ServiceError2> CREATOR = new Creator<ServiceError2>() {
        @Override
        public ServiceError2 createFromParcel(Parcel source) {
            return new ServiceError2(source);
        }

        @Override
        public ServiceError2[] newArray(int size) {
            return new ServiceError2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applicationName);
        dest.writeString(errorMessage);
        dest.writeString(traceId);
        dest.writeValue(errorCode);
        dest.writeList(errors);
    }

    public ServiceError2(Parcel dest) {
        applicationName = dest.readString();
        errorMessage = dest.readString();
        traceId = dest.readString();
        // readValue returns Object, so the cast is required. This read must stay between traceId
        // and the list to match the position of writeValue.
        errorCode = (Long) dest.readValue(Long.class.getClassLoader());
        // A fresh list receives the entries, so a null list written by writeList comes back as an
        // empty list, not null.
        errors = new ArrayList<>();
        dest.readList(errors, FieldError.class.getClassLoader());
    }
}
