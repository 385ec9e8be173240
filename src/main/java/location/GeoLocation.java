package location;

/**
 * A point given by latitude and longitude in degrees, as the fence list sends it.
 */
public class GeoLocation {

    private Double latitude;
    private Double longitude;

    public GeoLocation() {
    }

    public GeoLocation(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }
}
