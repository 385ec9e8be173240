/*
 * Parcelable set of texts for a confirmation dialog: a title, an error message, a field name and
 * the two button labels. writeToParcel and the Parcel constructor move the five strings in one
 * fixed order. CREATOR lets Android rebuild the object from a Parcel.
 */
package io.codevo.wallet.model.common.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfirmDialogData implements Parcelable {

    private String confirmTitle;
    private String confirmErrorMessage;
    private String confirmFieldName;
    private String cancelButtonText;
    private String confirmButtonText;

    /**
     * Creates an instance with all five texts null, since the class has no setters.
     */
    public ConfirmDialogData() {}

    public final String getCancelButtonText() {
        return cancelButtonText;
    }

    public final String getConfirmButtonText() {
        return confirmButtonText;
    }

    public final String getConfirmErrorMessage() {
        return confirmErrorMessage;
    }

    public final String getConfirmFieldName() {
        return confirmFieldName;
    }

    public final String getConfirmTitle() {
        return confirmTitle;
    }

    public static final Creator<ConfirmDialogData> CREATOR = new Creator<ConfirmDialogData>() {
        @Override
        public ConfirmDialogData createFromParcel(Parcel source) {
            return new ConfirmDialogData(source);
        }

        @Override
        public ConfirmDialogData[] newArray(int size) {
            return new ConfirmDialogData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is title, error message, field name, cancel text, then confirm text. The Parcel
     * constructor reads in the same order, so any mismatch would put texts into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(confirmTitle);
        dest.writeString(confirmErrorMessage);
        dest.writeString(confirmFieldName);
        dest.writeString(cancelButtonText);
        dest.writeString(confirmButtonText);
    }

    public ConfirmDialogData(Parcel dest) {
        confirmTitle = dest.readString();
        confirmErrorMessage = dest.readString();
        confirmFieldName = dest.readString();
        cancelButtonText = dest.readString();
        confirmButtonText = dest.readString();
    }
}
