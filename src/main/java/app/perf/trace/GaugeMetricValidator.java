/*
 * Accepts a gauge metric only when t() holds and also x() or y() is positive, or v() holds
 * together with w().t().
 */
package app.perf.trace;

import com.google.android.gms.internal.firebase_perf.U_2;

/**
 * Message validator for {@link U_2}.
 */
public final class GaugeMetricValidator extends MetricValidator {
    public final U_2 gaugeMetric;

    public GaugeMetricValidator(U_2 gaugeMetric) {
        this.gaugeMetric = gaugeMetric;
    }

    @Override
    public final boolean isValid() {
        return gaugeMetric.t()
                && (gaugeMetric.x() > 0
                || gaugeMetric.y() > 0
                || (gaugeMetric.v() && gaugeMetric.w().t()));
    }
}
