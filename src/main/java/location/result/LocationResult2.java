/*
 * Wraps a list of LocationItem objects as a Parcelable. The list is written with writeTypedList
 * and read back through createTypedArrayList with LocationItem.CREATOR. Equality, hashing and text
 * all come from the list alone.
 */
package location.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public final class LocationResult2 implements Parcelable {
    public static final Parcelable.Creator<LocationResult2> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            LocationResult2 locationResult = new LocationResult2(0);
            locationResult.locations = parcel.createTypedArrayList(LocationItem.CREATOR);
            return locationResult;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new LocationResult2[i];
        }
    };
    /**
     * Must hold only LocationItem values, because the parcel reader rebuilds every element with
     * LocationItem.CREATOR.
     */
    public ArrayList locations;

    public LocationResult2() {
        // Starts empty, so results built this way never carry a null list.
        this.locations = new ArrayList();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationResult2)) {
            return false;
        }
        // Objects.equals compares the lists element by element and treats two null lists as equal.
        return Objects.equals(this.locations, ((LocationResult2) obj).locations);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.locations);
    }

    @Override
    public final String toString() {
        return "LocationResult{locations=" + this.locations + "}";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.locations);
    }

    // Leaves the list unset; the parcel reader fills it in.
    public LocationResult2(int ignored) {
    }
}
