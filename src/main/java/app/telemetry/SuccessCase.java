package app.telemetry;

import io.codevo.octopus.internal.DetectionCheck;

/**
 * Base implementation for cases whose result is a {@link ListPayload2}.
 *
 * @param <R> the type of result stored in the {@link ListPayload2}
 */
public abstract class SuccessCase<R> implements DetectionCheck<ListPayload2<R>> {


    /**
     * Creates a {@link ListPayload2} with no payload and the flag set to {@code true}.
     *
     * @return a {@link ListPayload2} with success state
     */
    public static ListPayload2 successResult() {
        // No payload/details, success state
        return new ListPayload2<>(null, true);
    }
}
