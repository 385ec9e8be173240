/*
 * Lets an Android Location travel through a Parcel by writing and reading its fields in one fixed
 * order. The order is provider, time, elapsed nanos, a placeholder byte, latitude, longitude,
 * altitude, speed, bearing, accuracy, three accuracy floats on API 26 and up, then extras. A null
 * location is written as just a null provider string, and the reader turns that back into an item
 * with no location.
 */
package location.result;

import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationItem implements Parcelable {
    public static final Parcelable.Creator<LocationItem> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // This constructor leaves location null, so the provider is always read first.
            LocationItem locationItem = new LocationItem(0);
            if (locationItem.location == null) {
                String provider = parcel.readString();
                // A null provider marks an item written without a location.
                if (provider == null) {
                    return locationItem;
                }
                locationItem.location = new Location(provider);
            }
            // Each read must match the writer's order and type; a single mismatch shifts every
            // later field.
            locationItem.location.setTime(parcel.readLong());
            locationItem.location.setElapsedRealtimeNanos(parcel.readLong());
            // Discards the placeholder byte that is written after the elapsed time.
            parcel.readByte();
            locationItem.location.setLatitude(parcel.readDouble());
            locationItem.location.setLongitude(parcel.readDouble());
            locationItem.location.setAltitude(parcel.readDouble());
            locationItem.location.setSpeed(parcel.readFloat());
            locationItem.location.setBearing(parcel.readFloat());
            locationItem.location.setAccuracy(parcel.readFloat());
            // Reader and writer test the same API level, so the three extra floats are either
            // present on both sides or on neither.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                locationItem.location.setVerticalAccuracyMeters(parcel.readFloat());
                locationItem.location.setSpeedAccuracyMetersPerSecond(parcel.readFloat());
                locationItem.location.setBearingAccuracyDegrees(parcel.readFloat());
            }
            // Passes this class's loader for unmarshalling the values in the extras bundle.
            locationItem.location.setExtras(parcel.readBundle(LocationItem.class.getClassLoader()));
            return locationItem;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new LocationItem[i];
        }
    };
    public Location location;

    public LocationItem() {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Location location = this.location;
        // With no location only a null provider string is written.
        if (location == null) {
            parcel.writeString(null);
        } else {
            String provider = location.getProvider();
            // A null provider is written as an empty string, because a null here is what marks a
            // missing location; it is read back as provider "".
            if (provider == null) {
                provider = "";
            }
            parcel.writeString(provider);
            parcel.writeLong(location.getTime());
            parcel.writeLong(location.getElapsedRealtimeNanos());
            parcel.writeByte((byte) 0);
            parcel.writeDouble(location.getLatitude());
            parcel.writeDouble(location.getLongitude());
            parcel.writeDouble(location.getAltitude());
            parcel.writeFloat(location.getSpeed());
            parcel.writeFloat(location.getBearing());
            parcel.writeFloat(location.getAccuracy());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                parcel.writeFloat(location.getVerticalAccuracyMeters());
                parcel.writeFloat(location.getSpeedAccuracyMetersPerSecond());
                parcel.writeFloat(location.getBearingAccuracyDegrees());
            }
            parcel.writeBundle(location.getExtras());
        }
    }

    public LocationItem(int ignored) {
    }
}
