/*
 * Runs a device attestation cycle on one background HandlerThread, as a process-wide singleton
 * that watches app foreground and background changes. startVerification schedules a run as
 * MSG_TOKEN_REQUESTED. The run then passes between the action handler, which does each work step
 * (create a token, sign a nonce, request attestation), and the state handler, which picks the next
 * step, retries with backoff or records a failure in status. A successful result is handed to
 * waiters through pendingResult under lock, and the next run is scheduled for when that result
 * expires. While a MSG_TOKEN_REQUESTED is pending, nearly every other send and state post is
 * dropped, so a newly scheduled run cuts off the old chain.
 */
package io.codevo.attestation.client.common;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.attestation.SafetyNetClient;
import app.task2.PaymentSigner;
import app.task2.TaskQueue;
import app.task2.TimedToken;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Both handlers share workerThread's looper, so all steps run one at a time on that thread; the
 * methods called from other threads synchronize on the instance so their check-then-send steps
 * happen as one unit.
 */
public class DeviceVerificationTask implements LifecycleObserver {

    /**
     * Created when the class loads, which starts the worker thread and registers the lifecycle
     * observer at that moment.
     */
    public static final DeviceVerificationTask INSTANCE = new DeviceVerificationTask();

    /**
     * attempts is already 1 before the first nonce try, and a failure seen with attempts at 11
     * ends the run, so a run makes 11 nonce tries in all.
     */
    private static final int MAX_ATTEMPTS = 11;
    private static final double BACKOFF_FACTOR = 4.0;
    private static final int MILLIS_PER_SECOND = 1000;

    /**
     * One run's data; the same object travels the whole chain, so token, nonce and result written
     * by earlier steps are read by later ones.
     */
    public static final class TaskPayload {
        public String nonce;
        public SafetyNetAdapter.RecoverableError error;
        public SafetyNetClient.AttestationToken token;
        public TimedToken result;
    }

    // Messages handled by the action handler
    private static final int MSG_TOKEN_REQUESTED = 1;
    private static final int MSG_CREATE_TOKEN = 3;
    private static final int MSG_CREATE_NONCE = 6;
    private static final int MSG_REQUEST_ATTESTATION = 10;
    private static final int MSG_RESUME = 16;
    private static final int MSG_APP_WAKEUP = 17;

    // Messages handled by the state handler
    private static final int MSG_START = 2;
    private static final int MSG_TOKEN_CREATED = 4;
    private static final int MSG_NONCE_CREATED = 7;
    private static final int MSG_NONCE_FAILED = 8;
    private static final int MSG_ATTESTATION_RECEIVED = 11;
    private static final int MSG_ATTESTATION_FAILED = 12;

    // Failure states kept in status
    private static final int TOKEN_FAILED = 5;
    private static final int NONCE_FAILED = 9;
    private static final int ATTESTATION_FAILED = 13;

    /**
     * Guards pendingResult; lockCondition is signalled when a non-null result is stored.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition lockCondition = lock.newCondition();

    /**
     * Holds its own lock, condition and paused flag; paused is true while the process is in the
     * background, and scheduled runs wait on it in MSG_START.
     */
    public final TaskQueue pauseGate;
    public final HandlerThread workerThread;
    public final StateHandler stateHandler;
    public final ActionHandler actionHandler;

    /**
     * elapsedRealtime in ms at which the scheduled MSG_TOKEN_REQUESTED should run; 0 means the run
     * was started with no delay and does not wait at pauseGate.
     */
    public long deadline;

    /**
     * Nonce tries in the current run; reset when a run starts and after a delivered result.
     */
    public int attempts = 0;
    /**
     * Attestation failures in the current run, checked against the error's retryLimit.
     */
    public int errorCount = 0;
    /**
     * The what of the last message posted to the state handler, or a failure code once a run gives
     * up.
     */
    public int status = 0;
    public long lastCheckTime;
    public TimedToken pendingResult;
    public PaymentSigner currentRequest;
    public io.codevo.attestation.client.common.SafetyNetAdapter safetyNetClient;
    public SafetyNetClient logger;
    public Context context;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void handleAppWentToBackground() {
        log("$DVT$8" + SystemClock.uptimeMillis());
        TaskQueue gate = this.pauseGate;
        ReentrantLock gateLock = (ReentrantLock) gate.lock;
        gateLock.lock();
        try {
            // A later scheduled MSG_START now blocks until ON_RESUME opens the gate.
            gate.paused = true;
        } finally {
            gateLock.unlock();
        }
    }

    /**
     * Decides what follows each work step; its messages arrive only through postStateMessage, and
     * its sends go back to the action handler.
     */
    public final class StateHandler extends Handler {
        public StateHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            TaskPayload payload = (TaskPayload) msg.obj;
            DeviceVerificationTask outer = DeviceVerificationTask.this;
            switch (msg.what) {

                case MSG_START: {
                    // A scheduled run waits until the app is in the foreground again
                    if (deadline != 0) {
                        TaskQueue gate = outer.pauseGate;
                        ReentrantLock gateLock = (ReentrantLock) gate.lock;
                        gateLock.lock();
                        try {
                            // Loops because the condition can wake without paused being cleared;
                            // paused is rechecked under gateLock.
                            while (gate.paused) {
                                ((Condition) gate.condition).await();
                            }
                        } catch (InterruptedException e) {
                            // An interrupt from startVerification ends this run here; the new
                            // MSG_TOKEN_REQUESTED is already queued.
                            return;
                        } finally {
                            gateLock.unlock();
                        }
                    }
                    log("$DVT0$");
                    outer.sendMessage(MSG_CREATE_TOKEN, null);
                    return;
                }

                case MSG_TOKEN_CREATED: {
                    outer.sendMessage(MSG_CREATE_NONCE, payload);
                    // Incremented before CREATE_NONCE runs on this same thread, so the first nonce
                    // failure arrives with attempts at 1.
                    attempts++;
                    return;
                }

                case MSG_NONCE_CREATED: {
                    outer.sendMessage(MSG_REQUEST_ATTESTATION, payload);
                    return;
                }

                case MSG_NONCE_FAILED: {
                    int counter = attempts;
                    // Delays for failures seen with attempts 1, 2, 3 are 1000, 4000 and 16000 ms;
                    // the last retry, at attempts 10, waits 4^9 s = 262144000 ms. The cast applies
                    // to the pow result before the long multiply.
                    if (MAX_ATTEMPTS > counter) {
                        // Exponential backoff: 0s, 1s, 4s, 16s, ...
                        long delay = counter == 0 ? 0 : (long) Math.pow(BACKOFF_FACTOR, counter - 1) * MILLIS_PER_SECOND;
                        outer.sendMessageDelayed(MSG_CREATE_NONCE, payload, delay);
                        StringBuilder stringBuilder = new StringBuilder("$DVT2$");
                        // Same delay again for the log line, because attempts is incremented only
                        // below.
                        int retry = outer.attempts;
                        long retryDelay = retry == 0 ? 0 : (long) Math.pow(BACKOFF_FACTOR, retry - 1) * MILLIS_PER_SECOND;
                        stringBuilder.append(retryDelay);
                        String message = stringBuilder.toString();
                        try {
                            message = message + (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED ? "FG " : "BG ");
                        } catch (Exception ignored) {
                        }
                        outer.logger.logError(message, null);
                        attempts++;
                        return;
                    }
                    outer.log("$DVT3$");
                    // Nothing further is sent from here, so the run stops with this status.
                    outer.status = NONCE_FAILED;
                    return;
                }

                case MSG_ATTESTATION_FAILED: {
                    // Example: with retryLimit 2, the first and second failures retry and the
                    // third gives up.
                    int disposition = ++errorCount;
                    // A null result without an exception leaves error null, so the run gives up at
                    // once.
                    SafetyNetAdapter.RecoverableError error = payload.error instanceof SafetyNetAdapter.RecoverableError ? (SafetyNetAdapter.RecoverableError) payload.error : null;
                    if (error != null && disposition <= error.retryLimit) {
                        long backoffMillis = error.retryDelayMillis;
                        StringBuilder builder = new StringBuilder("$DVT6$");
                        builder.append(backoffMillis / MILLIS_PER_SECOND);
                        outer.log(builder.toString());
                        // Cleared so a later null result is not mistaken for this recoverable
                        // error.
                        payload.error = null;
                        outer.sendMessageDelayed(MSG_REQUEST_ATTESTATION, payload, backoffMillis);
                        return;
                    }
                    outer.log("$DVT5$");
                    outer.status = ATTESTATION_FAILED;
                    return;
                }

                case MSG_ATTESTATION_RECEIVED: {
                    outer.log("$DVT4$");
                    // offerResult refuses the result while a newer MSG_TOKEN_REQUESTED is pending;
                    // then nothing is rescheduled here.
                    if (outer.offerResult(payload.result)) {
                        outer.attempts = 0;
                        outer.errorCount = 0;
                        long now = SystemClock.elapsedRealtime();
                        long expiry = payload.result.getExpiryTime();
                        // Set before scheduling, because setDeadline and the send both do nothing
                        // once a MSG_TOKEN_REQUESTED is pending; getExpiryTime serves as a delay
                        // in ms, so expiry 3600000 at elapsedRealtime 1000000 gives deadline
                        // 4600000.
                        outer.setDeadline(now + expiry);
                        outer.sendMessageDelayed(MSG_TOKEN_REQUESTED, null, payload.result.getExpiryTime());
                        long elapsed = SystemClock.elapsedRealtime() - outer.lastCheckTime;
                        StringBuilder builder = new StringBuilder("$DVT9$");
                        builder.append(elapsed);
                        outer.log(builder.toString());
                        return;
                    }
                    outer.log("$DVT10$");
                    return;
                }
            }
        }
    }

    /**
     * Performs the work steps and the scheduling messages, reporting results back through
     * postStateMessage.
     */
    public final class ActionHandler extends Handler {
        public ActionHandler(Looper loop) {
            super(loop);
        }

        @Override
        public final void handleMessage(Message msg) {
            // Clears a leftover interrupt from startVerification so it cannot reach a later
            // MSG_START wait at pauseGate, which would end that run at once.
            Thread.interrupted();
            TaskPayload payload = (TaskPayload) msg.obj;
            DeviceVerificationTask outer = DeviceVerificationTask.this;
            switch (msg.what) {

                case MSG_TOKEN_REQUESTED:
                case MSG_RESUME: {
                    // MSG_RESUME restarts only after a token or attestation failure; for any other
                    // status, including NONCE_FAILED or a run in progress, it is ignored.
                    if (msg.what == MSG_RESUME) {
                        int currentStatus = status;
                        if (currentStatus != ATTESTATION_FAILED && currentStatus != TOKEN_FAILED) {
                            return;
                        }
                    }
                    // A delivered MSG_TOKEN_REQUESTED has already left the queue, so hasMessages
                    // is false and postStateMessage lets MSG_START through.
                    attempts = 0;
                    errorCount = 0;
                    postStateMessage(outer, MSG_START, null);
                    return;
                }

                case MSG_APP_WAKEUP: {
                    // Reschedule a pending run relative to its deadline
                    if (outer.deadline == 0 || !hasMessages(MSG_TOKEN_REQUESTED)) {
                        return;
                    }
                    // Removed first, because sendMessageDelayed drops a new MSG_TOKEN_REQUESTED
                    // while the old one is pending.
                    removeMessages(MSG_TOKEN_REQUESTED);
                    // Handler delays count uptime, which stops in deep sleep, while deadline uses
                    // elapsedRealtime; re-posting with the remaining time keeps the run on its
                    // deadline. Example: 60 s scheduled, 50 s asleep, re-posted with about 10 s
                    // left; a passed deadline gives a negative delay, which Handler treats as 0.
                    outer.sendMessageDelayed(MSG_TOKEN_REQUESTED, null, outer.deadline - SystemClock.elapsedRealtime());
                    return;
                }

                case MSG_CREATE_TOKEN: {
                    // Reset so that a thrown exception leaves null and is handled as a failure
                    // below.
                    payload.token = null;
                    try {
                        payload.token = ((SafetyNetClient) safetyNetClient).createAttestation();
                    } catch (Exception ignored) {
                    }
                    if (payload.token == null) {
                        // Set directly rather than through postStateMessage, and no retry is
                        // scheduled.
                        outer.status = TOKEN_FAILED;
                        return;
                    }
                    DeviceVerificationTask.postStateMessage(outer, MSG_TOKEN_CREATED, payload);
                    return;
                }

                case MSG_CREATE_NONCE: {
                    // Uses the token from MSG_CREATE_TOKEN in this payload; a null nonce is the
                    // failure signal.
                    payload.nonce = currentRequest.sign(outer.context, outer.logger, payload.token.data);
                    if (payload.nonce != null) {
                        postStateMessage(outer, MSG_NONCE_CREATED, payload);
                        return;
                    } else {
                        postStateMessage(outer, MSG_NONCE_FAILED, payload);
                        return;
                    }
                }

                case MSG_REQUEST_ATTESTATION: {
                    try {
                        String nonce = payload.nonce;
                        // Only RecoverableError is caught; it is stored for MSG_ATTESTATION_FAILED
                        // to read retryLimit and retryDelayMillis.
                        payload.result = ((SafetyNetClient) safetyNetClient).requestAttestation(nonce, payload.token, currentRequest.getProviderName());
                        if (payload.result == null) {
                            postStateMessage(outer, MSG_ATTESTATION_FAILED, payload);
                            return;
                        } else {
                            postStateMessage(outer, MSG_ATTESTATION_RECEIVED, payload);
                            return;
                        }
                    } catch (io.codevo.attestation.client.common.SafetyNetAdapter.RecoverableError err) {
                        payload.error = err;
                        postStateMessage(outer, MSG_ATTESTATION_FAILED, payload);
                        return;
                    }
                }
            }
        }
    }

    public final void sendMessage(int what, TaskPayload payload) {
        sendMessageDelayed(what, payload, 0);
    }

    /**
     * If the lifecycle lookup throws, the message is logged without the FG or BG prefix.
     */
    public final void log(String message) {
        String prefixed = message;
        try {
            prefixed = (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED ? "FG " : "BG ") + message;
        } catch (Exception ignored) {
        }
        logger.logMessage(prefixed);
    }

    /**
     * Returns false without storing while a MSG_TOKEN_REQUESTED is pending. A null token clears
     * pendingResult without waking anyone.
     */
    public final synchronized boolean offerResult(TimedToken token) {
        if (actionHandler.hasMessages(MSG_TOKEN_REQUESTED)) {
            return false;
        }
        lock.lock();
        try {
            pendingResult = token;
            if (token != null) {
                lockCondition.signal();
            }
        } finally {
            lock.unlock();
        }
        return true;
    }

    /**
     * Replaces any run in progress. Inside the block the order matters, because offerResult and
     * setDeadline act only while no MSG_TOKEN_REQUESTED is pending. Example: delayMs 30000 at
     * elapsedRealtime 500000 sets deadline 530000; delayMs 0 sets 0, so that run skips the pause
     * gate.
     */
    public final void startVerification(PaymentSigner signer, long delayMs) {
        try {
            // An unavailable signer leaves any current run untouched.
            if (!signer.isAvailable(context)) {
                return;
            }
            synchronized (this) {
                stateHandler.removeCallbacksAndMessages(null);
                actionHandler.removeCallbacksAndMessages(null);
                currentRequest = signer;
                offerResult(null);
                setDeadline(delayMs > 0 ? SystemClock.elapsedRealtime() + delayMs : 0);
                sendMessageDelayed(MSG_TOKEN_REQUESTED, null, delayMs);
            }
            // Wakes a MSG_START blocked at pauseGate so the old run ends.
            workerThread.interrupt();
            lastCheckTime = SystemClock.elapsedRealtime();
        } catch (Exception ignored) {
        }
    }

    /**
     * Ignored while a MSG_TOKEN_REQUESTED is pending, so callers set the deadline before
     * scheduling it.
     */
    public final synchronized void setDeadline(long deadlineMs) {
        if (!actionHandler.hasMessages(MSG_TOKEN_REQUESTED)) {
            deadline = deadlineMs;
        }
    }

    /**
     * While MSG_TOKEN_REQUESTED is pending, every other send except MSG_APP_WAKEUP is dropped. A
     * null payload is replaced so handlers can always write to it.
     */
    public final synchronized void sendMessageDelayed(int what, TaskPayload payload, long delayMs) {
        if (what != MSG_APP_WAKEUP && actionHandler.hasMessages(MSG_TOKEN_REQUESTED)) {
            return;
        }
        TaskPayload effective = payload == null ? new TaskPayload() : payload;
        // Every message targets the action handler, whatever its what; state messages go through
        // postStateMessage instead.
        Message message = actionHandler.obtainMessage(what, effective);
        if (delayMs == 0) {
            message.sendToTarget();
        } else {
            actionHandler.sendMessageDelayed(message, delayMs);
        }
    }

    /**
     * Stores what in status and posts it, both under the instance lock; while a
     * MSG_TOKEN_REQUESTED is pending the step is dropped, which ends the old chain.
     */
    public static void postStateMessage(DeviceVerificationTask outer, int what, TaskPayload payload) {
        synchronized (outer) {
            if (!outer.actionHandler.hasMessages(MSG_TOKEN_REQUESTED)) {
                outer.status = what;
                Message message = outer.stateHandler.obtainMessage(what, payload);
                outer.stateHandler.sendMessage(message);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void handleAppLifeCycleChanged() {
        if (pauseGate == null) {
            // Delivered while the constructor registers; the gate is then created open.
            return;
        }
        StringBuilder builder = new StringBuilder("$DVT$7");
        builder.append(SystemClock.uptimeMillis());
        log(builder.toString());
        TaskQueue gate = this.pauseGate;
        ReentrantLock gateLock = (ReentrantLock) gate.lock;
        gateLock.lock();
        try {
            gate.paused = false;
            ((Condition) gate.condition).signal();
        } finally {
            gateLock.unlock();
        }
        // MSG_APP_WAKEUP is exempt from the pending-message guard, so it can re-time a scheduled
        // run.
        sendMessage(MSG_APP_WAKEUP, null);
    }

    {
        // The thread must be started before getLooper is called for the handlers.
        workerThread = new HandlerThread("SafetyNetHandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
        workerThread.setDaemon(true);
        workerThread.start();
        this.stateHandler = new StateHandler(workerThread.getLooper());
        this.actionHandler = new ActionHandler(workerThread.getLooper());
        // Exceptions thrown on the worker thread go to this handler instead of the default one.
        workerThread.setUncaughtExceptionHandler(new SilentUncaughtExceptionHandler());
        boolean isBackground;
        Lifecycle.State currentState;
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        try {
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            owner.getLifecycle().addObserver(this);
            currentState = owner.getLifecycle().getCurrentState();
        } catch (Exception ignored) {
            // If the lifecycle is unavailable, the app counts as foreground and the gate starts
            // open.
            currentState = resumed;
        }
        isBackground = currentState != resumed;
        TaskQueue gate = new TaskQueue();
        ReentrantLock gateLock = new ReentrantLock();
        gate.lock = gateLock;
        gate.condition = gateLock.newCondition();
        // Starts closed when the process is not RESUMED, so a scheduled run waits for the first
        // ON_RESUME.
        gate.paused = isBackground;
        pauseGate = gate;
    }

}
