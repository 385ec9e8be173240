/*
 * Mutable smoothing state; a negative variance means no fix absorbed yet.
 */
package app.location;

public final class LocationFilter {
    public long timestamp;
    public double latitude, longitude;
    public float variance = -1.0f;
    public int updateCount = 0;
}
