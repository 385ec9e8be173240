/*
 * Carries a title, a subtitle and a list of strings across a Parcel. writeToParcel and
 * createFromParcel must keep the same order, which is title, then subtitle, then the list. Reading
 * them in a different order would put values into the wrong fields.
 */
package app.dashboard.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StringListParcel implements Parcelable {

    public static final Creator<StringListParcel> CREATOR = new Creator<>() {
        @Override
        public StringListParcel createFromParcel(Parcel in) {
            StringListParcel dataHolder = new StringListParcel(0);
            dataHolder.title = in.readString();
            dataHolder.subtitle = in.readString();
            dataHolder.items = in.createStringArrayList();
            return dataHolder;
        }

        @Override
        public StringListParcel[] newArray(int size) {
            return new StringListParcel[size];
        }
    };

    public String title;
    public String subtitle;
    public List<String> items;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // null survives the round trip.
        dest.writeStringList(items);
    }

    // Not usable; instances are created through the int constructor.
    public StringListParcel() {
        throw null;
    }

    public StringListParcel(int unused) {}
}
