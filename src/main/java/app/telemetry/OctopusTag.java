package app.telemetry;

/**
 * Marker interface with no members.
 */
public interface OctopusTag {
}
