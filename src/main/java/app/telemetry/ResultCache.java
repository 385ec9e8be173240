package app.telemetry;

import java.util.HashMap;

/**
 * This is a raw, unsynchronized map, so callers share it without locking.
 */
public final class ResultCache implements OctopusTag {
    public final HashMap cache = new HashMap<>();
}
