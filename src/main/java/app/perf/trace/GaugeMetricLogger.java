/*
 * Runnable that turns one gauge metric, with the app state captured when the task was built, into
 * an event and hands it to the controller's dispatch. Nothing happens unless the controller
 * reports ready, and the summary string is only formatted when logEnabled is set.
 */
package app.perf.trace;

import com.google.android.gms.internal.firebase_perf.N_2;
import com.google.android.gms.internal.firebase_perf.O_2;
import com.google.android.gms.internal.firebase_perf.U_2;
import com.google.android.gms.internal.firebase_perf.b0_2;

public final class GaugeMetricLogger implements Runnable {
    public final TransportController controller;
    public final U_2 gaugeMetric;
    public final O_2 appState;

    public GaugeMetricLogger(TransportController transportManager, U_2 gaugeMetric, O_2 appState) {
        this.controller = transportManager;
        this.gaugeMetric = gaugeMetric;
        this.appState = appState;
    }

    @Override
    public final void run() {
        if (controller.isReady()) {
            if (controller.logEnabled) {
                int cpuMetricReadingsCount = gaugeMetric.x();
                int androidMemoryReadingsCount = gaugeMetric.y();
                boolean hasMetadata = gaugeMetric.v();
                String sessionId = gaugeMetric.u();
                String.format("Logging GaugeMetric. Cpu Metrics: %d, Memory Metrics: %d, Has Metadata: %b, Session ID: %s", cpuMetricReadingsCount, androidMemoryReadingsCount, hasMetadata, sessionId);
            }

            b0_2.a_2 eventBuilder = b0_2.B();
            controller.prepare();
            N_2.a_2 infoBuilder = controller.infoBuilder;
            // The controller's own infoBuilder receives appState here, unlike TraceMetricLogger,
            // which works on a clone of it.
            infoBuilder.m(appState);
            eventBuilder.m(infoBuilder);
            // Copy-on-write before mutating the message under construction.
            if (eventBuilder.c) {
                eventBuilder.j();
                eventBuilder.c = false;
            }
            // b0_2.q gets the builder's message field b only after the copy-on-write check above.
            // The built result is then cast to b0_2 and dispatched.
            b0_2.q(eventBuilder.b, gaugeMetric);
            b0_2 event = (b0_2) eventBuilder.l();
            controller.dispatch(event);
        }
    }
}
