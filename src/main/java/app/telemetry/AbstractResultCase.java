package app.telemetry;

import io.codevo.octopus.internal.DetectionCheck;

/**
 * Base for detection checks whose result is a {@link CaseResult}.
 *
 * @param <R> the type of value carried by the {@link CaseResult}
 */
public abstract class AbstractResultCase<R> implements DetectionCheck<CaseResult<R>> {


}
