/*
 * Parcelable group of ErrorItem entries that share one category string. The list is written first
 * and the category second, and the Parcel constructor reads them in that order.
 */
package io.codevo.wallet.model.common.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ErrorList implements Parcelable {

    private List<ErrorItem> errorList;
    private String category;

    public ErrorList() {}

    public final String getCategory() {
        return category;
    }

    public final List<ErrorItem> getErrorList() {
        return errorList;
    }

    public static final Parcelable.Creator<ErrorList> CREATOR = new Parcelable.Creator<ErrorList>() {

        @Override
        public ErrorList createFromParcel(Parcel in) {
            return new ErrorList(in);
        }

        @Override
        public ErrorList[] newArray(int size) {
            return new ErrorList[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(errorList);
        dest.writeString(category);
    }

    public ErrorList(Parcel dest) {
        errorList = new ArrayList<>();
        // The ErrorItem class loader lets readList find ErrorItem's CREATOR for each element. The
        // list is created just above so that readList has a target to fill.
        dest.readList(errorList, ErrorItem.class.getClassLoader());
        category = dest.readString();
    }
}
