/*
 * Abstract base for detection checks that produce a ListResponse. Its static helper builds a
 * default response with a null first argument and true as the second.
 */
package app.telemetry;

public abstract class ResultBase<R> implements io.codevo.octopus.internal.DetectionCheck<ListResponse> {

    public static ListResponse createDefaultResult(){
        return new ListResponse(null, true);
    }

}
