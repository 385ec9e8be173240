package geofence;

/**
 * The kind of place a fence surrounds, as the fence list sends it ("AVM" for a shopping mall,
 * "HORECA" for a hotel, restaurant or cafe).
 */
public enum VenueType {
    AVM,
    HORECA
}
