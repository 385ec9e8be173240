package app.network3;

import app.telemetry.ActionTask;
import app.telemetry.AppLogger;
import app.telemetry.ScheduleConfigFactory;
import app.telemetry.Schedule;
import app.telemetry.TaskSession;
import app.telemetry.ThreadPools;
import app.telemetry.Timeout2;
import app.telemetry.TransactionProcessor;

import io.codevo.octopus.internal.DetectionCheck;
import tasks.ActionListener;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The branch of PendingCallback.onSuccess that belongs to the Octopus SDK (a kind other than 1 and
 * 2: the SDK's detection-check scheduling with its TransactionProcessor and thread pools; no app
 * code builds it): moved here verbatim; this file stays out of the build with the SDK.
 */
public final class PendingCallbackInternals implements ActionListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public PendingCallbackInternals(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            default:
                TransactionProcessor processor = (TransactionProcessor) this.target;
                TaskSession session = processor.handler;
                DetectionCheck check = (DetectionCheck) this.payload;

                Schedule schedule =
                    ScheduleConfigFactory.createSchedule(check);
                // Disabled schedules are dropped. If the dispatcher is already closed, only the
                // check id is logged.
                if (schedule.enabled) {
                    if (session.dispatcher.closed) {
                        AppLogger.logDebug("#CE02#" + check.getId(), null);
                    } else {
                        ScheduledThreadPoolExecutor executor = ThreadPools.scheduler;
                        ActionTask task = new ActionTask(session, schedule, check, 0);
                        Timeout2 timeout = schedule.timeout;
                        // The task runs once, after the schedule's timeout, on the shared
                        // scheduler.
                        executor.schedule(task, timeout.duration, timeout.unit);
                    }
                }
                break;
        }
    }
}
