package app.network3;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import app.garlezo.RenneFenViewModel;
import app.telemetry.ActionTask;
import app.telemetry.AppLogger;
import app.telemetry.ScheduleConfigFactory;
import app.telemetry.Schedule;
import app.telemetry.TaskSession;
import app.telemetry.ThreadPools;
import app.telemetry.Timeout2;
import app.telemetry.TransactionProcessor;

import callback.ResultCallback;
import concurrent.CallbackAdapter;
import io.codevo.wallet.fence.works.GeofenceWorker;
import io.codevo.octopus.internal.DetectionCheck;
import tasks.ActionListener;
import seal.SealRequestFactory;
import app.state.SessionManager;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Target and payload types depend on which callback method fires and, for onSuccess, on kind. The
 * casts fail if the constructor arguments don't match that use.
 */
public final class PendingCallback
    implements SealRequestFactory.DeletionCallback, ResultCallback, ActionListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public PendingCallback(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Used by the seal branch of SecurityProductInterceptor, with a ProductSession as target and a
     * Context as payload. The countDown comes last so the waiting thread sees the new sealFailed
     * value when it wakes.
     */
    @Override
    public void onResult(boolean errorView) {
        ((SecurityProductInterceptor.ProductSession) this.target).sealFailed = errorView;
        Context context = (Context) this.payload;
        SessionManager.getInstance(context).flagL = errorView;
        // new Handler() binds to the calling thread's Looper, so this callback must arrive on a
        // thread that has one. The runnable fires 6000 ms later.
        new Handler().postDelayed(new TaskRunnable(0, context), 6000L);
        ((SecurityProductInterceptor.ProductSession) this.target).otpLatch.countDown();
    }

    @Override
    public void onSuccess(Object result) {
        // Kinds 1 and 2 handle a Location result. Every other kind, including 0, treats target as
        // a TransactionProcessor and payload as a DetectionCheck.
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
            case 1:
                Location location = (Location) result;
                ((GeofenceWorker) this.target).resolveLocation(
                    location, null, (CallbackAdapter.GeofenceCallback) this.payload
                );
                return;
            case 2:
                Location location1 = (Location) result;
                ((RenneFenViewModel) this.target).createGamer((Context) this.payload, location1);
                return;
        }
    }

}
