/*
 * Runnable that builds an event from one trace and the app state captured at construction, then
 * dispatches it through the controller once the controller reports ready. It works on a clone of
 * the controller's info builder. It merges in attributes from a ConfigSnapshot cached on the
 * controller before attaching the trace.
 */
package app.perf.trace;

import com.google.android.gms.internal.firebase_perf.N_2;
import com.google.android.gms.internal.firebase_perf.O_2;
import com.google.android.gms.internal.firebase_perf.b0_2;
import com.google.android.gms.internal.firebase_perf.f0_2;
import perf.ConfigSnapshot;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TraceMetricLogger implements Runnable {
    public final TransportController controller;
    public final f0_2 trace;
    public final O_2 appState;

    public TraceMetricLogger(TransportController transportManager, f0_2 trace, O_2 appState) {
        this.controller = transportManager;
        this.trace = trace;
        this.appState = appState;
    }

    @Override
    public final void run() {
        if (controller.isReady()) {
            if (controller.logEnabled) {
                // p() is divided by 1000 for the %dms field, so 2500000 becomes 2500.
                long p = trace.p();
                String.format(
                        "Logging TraceMetric - %s %dms",
                        trace.q(), p / 1000);
            }

            controller.prepare();

            b0_2.a_2 eventBuilder = b0_2.B();
            N_2.a_2 infoCopy = (N_2.a_2) controller.infoBuilder.clone();
            infoCopy.m(appState);

            // The snapshot is fetched once and kept on the controller. While host is null it stays
            // null, and the fetch is tried again on the next run.
            if (controller.configSnapshot == null) {
                controller.configSnapshot =
                        controller.host != null ? ConfigSnapshot.getInstance() : null;
            }

            ConfigSnapshot config = controller.configSnapshot;
            // A missing snapshot gives an empty map, so the putAll below never receives null.
            // Otherwise the attributes are copied into a new HashMap.
            Map<String, String> attributes =
                    config != null
                            ? new HashMap<>(config.attributes)
                            : Collections.emptyMap();
            // Copy-on-write before mutating the message under construction.
            if (infoCopy.c) {
                infoCopy.j();
                infoCopy.c = false;
            }
            N_2.q(infoCopy.b).putAll(attributes);
            eventBuilder.m(infoCopy);
            if (eventBuilder.c) {
                eventBuilder.j();
                eventBuilder.c = false;
            }
            b0_2.s(eventBuilder.b, trace);
            b0_2 event = (b0_2) eventBuilder.l();
            controller.dispatch(event);
        }
    }
}
