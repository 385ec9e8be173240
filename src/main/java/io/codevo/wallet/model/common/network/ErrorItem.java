/*
 * Parcelable error entry with an id, a field name, a message and an optional map of extra string
 * data. writeToParcel writes the three strings, then writes the map as a count followed by
 * key/value pairs. The Parcel constructor reads the same layout back.
 */
package io.codevo.wallet.model.common.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class ErrorItem implements Parcelable {

    private String id;
    private String fieldName;
    private String message;
    private Map<String, String> additionalData;

    public ErrorItem() {}

    public final Map<String, String> getAdditionalData() {
        return additionalData;
    }

    public final String getFieldName() {
        return fieldName;
    }

    public final String getId() {
        return id;
    }

    public final String getMessage() {
        return message;
    }

    public final void setAdditionalData(Map<String, String> additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Replaces only the message; the id and field name keep their values.
     */
    public final void setMessage(String errorMessage) {
        message = errorMessage;
    }

    public static final Parcelable.Creator<ErrorItem> CREATOR = new Parcelable.Creator<ErrorItem>() {

        @Override
        public final ErrorItem createFromParcel(Parcel in) {
            return new ErrorItem(in);
        }

        @Override
        public final ErrorItem[] newArray(int size) {
            return new ErrorItem[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fieldName);
        dest.writeString(message);
        // A null map is written as count 0, so after a round trip it comes back as an empty map
        // rather than null.
        dest.writeInt(additionalData == null ? 0 : additionalData.size());
        if (additionalData != null) {
            for (final Map.Entry<String, String> entry : additionalData.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    public ErrorItem(Parcel dest) {
        id = dest.readString();
        fieldName = dest.readString();
        message = dest.readString();
        final int size = dest.readInt();
        // For example, a written map with two entries gives size 2, and the loop below reads two
        // key/value pairs. A size of 0 leaves the map empty.
        additionalData = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            final String key = dest.readString();
            final String value = dest.readString();
            additionalData.put(key, value);
        }
    }
}
