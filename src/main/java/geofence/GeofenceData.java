/*
 * Holds one geofence's data: brand, fence identity and type, location, radius and timing values,
 * readable through getters only. Nothing in this class assigns the fields, so each getter returns
 * null until they are filled from outside, and the boxed types let any of them stay null.
 */
package geofence;

import location.GeoLocation;

public final class GeofenceData {

    private String brandCode;
    private String brandName;
    private Long expirationDuration;
    private String fenceId;
    private String fenceName;
    private VenueType fenceType;
    private GeoLocation location;
    private Integer loiteringDelay;
    private Integer notificationResponsiveness;
    private Float radius;

    public GeofenceData() {
    }

    public final String getBrandCode() {
        return brandCode;
    }

    public final String getBrandName() {
        return brandName;
    }

    public final Long getExpirationDuration() {
        return expirationDuration;
    }

    public final String getFenceId() {
        return fenceId;
    }

    public final String getFenceName() {
        return fenceName;
    }

    public final VenueType getFenceType() {
        return fenceType;
    }

    public final GeoLocation getLocation() {
        return location;
    }

    public final Integer getLoiteringDelay() {
        return loiteringDelay;
    }

    public final Integer getNotificationResponsiveness() {
        return notificationResponsiveness;
    }

    public final Float getRadius() {
        return radius;
    }
}
