/*
 * Accepts a metric only when it is non-null and v(), p() and y() all hold. If w() holds, x() must
 * also pass both p() and q().
 */
package app.perf.trace;

import com.google.android.gms.internal.firebase_perf.N_2;

/**
 * Message validator for {@link N_2}.
 */
public final class TraceMetricValidator extends MetricValidator {
    public final N_2 traceMetric;

    public TraceMetricValidator(N_2 traceMetric) {
        this.traceMetric = traceMetric;
    }

    @Override
    public final boolean isValid() {
        return traceMetric != null
                && traceMetric.v()
                && traceMetric.p()
                && traceMetric.y()
                && (!traceMetric.w() || (traceMetric.x().p() && traceMetric.x().q()));
    }
}
