package app.telemetry;

import io.codevo.octopus.internal.DetectionCheck;

/**
 * This class declares no members of its own.
 */
public abstract class BaseRequest implements DetectionCheck<ListPayload> {
}
