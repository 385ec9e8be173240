package app.creditcard;

import android.os.Bundle;

import app.measurement.AnalyticsEvents;
import app.measurement.ConfigKey;
import app.measurement.MeasurementConfig;
import app.measurement.ScreenTimeoutTask;
import app.measurement.ScreenTracker;
import app.measurement.SessionController;
import app.util.CallbackBinder;
import app.result.Result;
import app.result.ResultBroadcaster;
import app.result.ResultListener;

import java.util.ArrayList;

/**
 * The branches of TaskRunnable that none of the app's callers use (copied measurement SDK internals: the app going to
 * the background, started only by app.measurement.ScreenTimeoutTask; kind 1, a library result fan-out over
 * app.result.ResultBroadcaster that no app code builds); kept verbatim, stays out of the build.
 */
public final class TaskRunnableInternals implements Runnable {

    public final Object payload;
    public final int kind;

    public TaskRunnableInternals(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // With no pending result this does nothing. A result with a null value goes to the
                // error path.
                if (((ResultBroadcaster) payload).pending != null) {
                    Result result = ((ResultBroadcaster) payload).pending;
                    Object value = result.value;
                    if (value != null) {
                        ResultBroadcaster synchronizedResultBroadcaster = (ResultBroadcaster) payload;
                        synchronized (synchronizedResultBroadcaster) {
                            // Iterates over a copy so that a listener can add or remove listeners
                            // without a ConcurrentModificationException.
                            for (ResultListener listener : new ArrayList<ResultListener>(((ResultBroadcaster) payload).listeners)) {
                                listener.onResult(value);
                            }
                        }
                        return;
                    }
                    ResultBroadcaster.deliverError((ResultBroadcaster) payload, result.error);
                    return;
                }
                return;
            default:
                // Any kind other than 0, 1 or 2 is treated as the app going to the background.
                ScreenTimeoutTask task = (ScreenTimeoutTask) this.payload;
                CallbackBinder listenerCaller = task.timer;
                ((SessionController) listenerCaller.secondary).onEnterBackground();
                SessionController controller = (SessionController) listenerCaller.secondary;
                controller.getLogger().info.log("Application going to the background");
                MeasurementConfig configVar = (MeasurementConfig) controller.config;
                if (configVar.flags.getBoolean(null, ConfigKey.ANALYTICS_ENABLED)) {
                    controller.getSessionState().flag.set(true);
                }
                Bundle params = new Bundle();
                if (!configVar.flags.isDisabled()) {
                    long timestamp = task.end;
                    ScreenTracker eventListener = controller.screenTracker;
                    eventListener.timer.cancel();
                    boolean isEnabled = configVar.flags.getBoolean(null, ConfigKey.ENGAGEMENT_TIMING);
                    if (isEnabled) {
                        // Engagement time since the last mark. For example, lastTime 1000 and end
                        // 4500 log _et 3500, and lastTime becomes 4500.
                        long elapsed = timestamp - eventListener.lastTime;
                        eventListener.lastTime = timestamp;
                        params.putLong("_et", elapsed);
                        AnalyticsEvents.logEvent(controller.getParams().buildParams(true), params, true);
                    }
                    eventListener.recordEngagement(timestamp, false, isEnabled);
                }
                // Logged even when measurement flags are disabled, in which case params is empty.
                controller.getEventLogger().logScreenEvent(task.start, params, "auto", "_ab");
        }
    }
}
