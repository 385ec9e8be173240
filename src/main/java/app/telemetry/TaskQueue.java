package app.telemetry;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Posts tasks to the main thread while the tracker's foreground flag is set;
 * otherwise holds them until the flush event arrives.
 */
public final class TaskQueue implements TaskExecutor {

    public final ActivityLifecycleTracker sdk;
    public final List<Runnable> pendingTasks = Collections.synchronizedList(new ArrayList());

    public TaskQueue(ActivityLifecycleTracker sdk, EventBus eventBus) {
        this.sdk = sdk;
        eventBus.subscribe(null, EmptyDataPayload.class, new FlushListener());
    }

    @Override
    public final void execute(Runnable runnable) {
        // The flag is read on every call, so tasks submitted while it is false wait for the flush
        // event.
        if (this.sdk.foregroundState.first.booleanValue()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            this.pendingTasks.add(runnable);
        }
    }

    public final class FlushListener implements ResultListener {

        public FlushListener() {
        }

        @Override
        public final void onResult(Event2 eventBase) {
            EmptyDataPayload event = (EmptyDataPayload) eventBase;
            Handler handler = new Handler(Looper.getMainLooper());
            // Posts queued tasks in insertion order before clearing them.
            synchronized (TaskQueue.this.pendingTasks) {
                Iterator iterator = TaskQueue.this.pendingTasks.iterator();
                while (iterator.hasNext()) {
                    handler.post((Runnable) iterator.next());
                }
                TaskQueue.this.pendingTasks.clear();
            }
        }
    }
}
