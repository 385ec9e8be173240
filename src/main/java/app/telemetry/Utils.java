package app.telemetry;

/**
 * This class holds no members.
 */
public final class Utils {
}
