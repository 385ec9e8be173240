package model;

import geofence.GeofenceData;

/**
 * One row of the fences table: the request id a fence was registered under ("fenceId,TYPE") and
 * the fence itself, stored as JSON.
 */
public final class FenceRecord {
    public String requestId;
    public GeofenceData fence;
}
