/*
 * Fans wallet and card events out to every registered WalletEventListener and to analytics. Each
 * callback logs a labelled line and may first update shared state: the card manager's session and
 * cards, the preferences behind PreferenceStore, or the CVM handler. Then, while holding the
 * listeners lock, it posts one task per listener to a main-looper Handler, and it sends an Intent
 * through AnalyticsTracker whose event_id differs for each callback. The task classes in this
 * document copy the arguments into fields and later call the same event's method on their listener
 * from the main thread, so listeners are notified asynchronously and in the order posted.
 * Provisioning success goes through handleProvisionResult, which notifies listeners only when the
 * card's CVM settings match the wallet's current ones and otherwise sends an error event.
 */
package app.contactless.events;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.activity.ReProvisionStartedTask;
import app.analytics.AnalyticsTracker;
import app.quabenex.TaskRunnable;
import app.card.Card;
import app.card.CardholderInterface;
import card.CvmMethod;
import app.holder.Singletons;
import app.locator.ServiceLocator;
import app.logging2.Logger2;
import app.pin.ResetWalletPinTask;
import app.talviza.IndexedRunnable;
import app.tasks.CallbackTask;
import cvm.auth.AuthLevel;
import cvm.auth.PinVerificationState;
import cvm.policy.CvmHandler;
import cvm.setting.CvmSetting;

import com.google.android.gms.internal.firebase_perf.B_2;
import com.sylatix.mpsdk.walletusabilitylayer.receiver.WalletCardManagerEventReceiver;

import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import listener.WalletEventListener;
import wallet2.FeeResolver;
import wallet2.PreferenceStore;

public final class WalletEventDispatcher implements WalletEventListener {
    /**
     * Used only to reach AnalyticsTracker and, in handleProvisionResult, to load the mismatch
     * message formats from resources.
     */
    public final Context context;
    /**
     * Bound to the main looper: every listener task runs on the main thread, in the order posted,
     * and never inside the dispatcher call that posted it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Every fan-out loop holds this list's monitor while iterating. Code that adds or removes
     * listeners must lock the same list to avoid a ConcurrentModificationException.
     */
    public final ArrayList<WalletEventListener> listeners = new ArrayList<>();

    public WalletEventDispatcher(Context context) {
        this.context = context;
    }

    @Override
    public final void clear() {
        Logger2.log(this, "**** onResetWalletPinSucceeded");

        // Wallet PIN reset: the card manager session is reset and the HAS_WALLET_PIN flag is
        // cleared before any listener task is posted.
        Singletons.getCardManager().resetSession();

        PreferenceStore prefs = PreferenceStore.instance;
        try {
            // commit writes synchronously and its boolean result is ignored. Any exception is
            // logged, with prefs only as the log tag, and swallowed so listeners and analytics are
            // still notified.
            PreferenceStore.preferences.edit().putBoolean("HAS_WALLET_PIN", false).commit();
        } catch (Exception e) {
            Logger2.logError(prefs, "Failed to set pref HAS_WALLET_PIN", e);
        }

        // Only the posting happens under the lock; the tasks run from the main looper and do not
        // hold it. With an empty list nothing is posted, but the analytics intent below is still
        // sent.
        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                // A new task per listener, since each task holds exactly one listener reference.
                ResetWalletPinTask task = new ResetWalletPinTask();
                task.listener = listener;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 310);
        // Sent right after the tasks are posted, so listeners may not have run yet when the
        // analytics intent goes out.
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void close() {
        // System-health success only fans out: no wallet state changes before listeners and
        // analytics are notified.
        Logger2.log(this, "**** onGetSystemHealthSucceeded");

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                // Receives only the listener, because this callback has no arguments to carry.
                SystemHealthSucceededTask task = new SystemHealthSucceededTask();
                task.listener = listener;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 260);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void disable() {
        Logger2.log(this, "**** onRequestSessionSucceeded");

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                // reset builds DispatchTask with 1 instead of 0, and that constructor argument is
                // the only difference between the two uses here.
                DispatchTask task = new DispatchTask(0);
                task.listener = listener;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 340);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void flush() {
        Logger2.log(this, "**** onChangeWalletPinSucceeded");

        // Wallet PIN change success: the session is reset and then the cards are refreshed. rotate
        // makes the same two calls in the same order before posting its listeners.
        Singletons.getCardManager().resetSession();
        Singletons.getCardManager().refreshCards();

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                IndexedRunnable task = new IndexedRunnable();
                task.listener = listener;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 220);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void reset() {
        Logger2.log(this, "**** onChangeWalletMobilePinStarted taskId=" + null);
        // The wallet PIN task id preference is overwritten with null before any listener task is
        // posted; the logged taskId above is that same null.
        PreferenceStore.instance.putString(PreferenceStore.PreferenceKey.WALLET_PIN_TASK_ID, null);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                // Passes 1 where disable passes 0.
                DispatchTask task = new DispatchTask(1);
                task.listener = listener;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 290);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void rotate() {
        Logger2.log(this, "**** onSetWalletPinSucceeded");

        // Same session-reset-then-refresh sequence as flush; only the task class and the event_id
        // differ.
        Singletons.getCardManager().resetSession();
        Singletons.getCardManager().refreshCards();

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                TaskRunnable task = new TaskRunnable();
                task.listener = listener;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 240);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logLevel(int numberOfTransactionCredentials, String cardId) {
        // Replenish success changes no state; the card id and credential count go to both
        // listeners and analytics.
        Logger2.log(this, "**** onReplenishSucceeded cardId=" + cardId + " numberOfTransactionCredentials=" + numberOfTransactionCredentials);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                // Each task copies both values, so later calls with other values do not alter
                // tasks already posted.
                ReplenishSucceededTask task = new ReplenishSucceededTask();
                task.listener = listener;
                task.cardId = cardId;
                task.transactionCount = numberOfTransactionCredentials;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 140);
        intent.putExtra("card_id", cardId);
        intent.putExtra("number_of_transaction_credentials", numberOfTransactionCredentials);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logMessage(String cardId) {
        Logger2.log(this, "**** onReProvisionSucceeded cardId=" + cardId);
        // Re-provision success shares the CVM consistency check with logStatus. Passing true makes
        // a passing check send event 105 and makes the tasks call logMessage.
        handleProvisionResult(cardId, true);
    }

    @Override
    public final void logEntry(String cardId) {
        // Re-provision start only fans out; ReProvisionStartedTask comes from another package but
        // is filled the same way.
        Logger2.log(this, "**** onReProvisionStarted cardId=" + cardId);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                ReProvisionStartedTask task = new ReProvisionStartedTask();
                task.listener = listener;
                task.cardId = cardId;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        // Only the event_id is added; the card id reaches listeners through the tasks, not through
        // this intent.
        intent.putExtra("event_id", 120);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logFailure(String errorCode, String errorMessage, Exception e) {
        Logger2.log(this, "**** onReProvisionFailed errorCode=" + errorCode + " errorMessage=" + errorMessage);
        // Re-provision failure goes straight to the shared failure broadcast with true, which
        // selects event 115. Failures skip the CVM check that successes go through.
        broadcastProvisionFailure(errorCode, errorMessage, e, true);
    }

    @Override
    public final void logStatus(String cardId) {
        Logger2.log(this, "**** onProvisionSucceeded cardId=" + cardId);
        // First provision success with false: if the CVM check passes, this yields event 100 and
        // logStatus on each listener.
        handleProvisionResult(cardId, false);
    }

    @Override
    public final void logError(String errorCode, String errorMessage, Exception e) {
        Logger2.log(this, "**** onProvisionFailed errorCode=" + errorCode + " errorMessage=" + errorMessage);
        // First provision failure, reported through the shared broadcast as event 110.
        broadcastProvisionFailure(errorCode, errorMessage, e, false);
    }

    @Override
    public final void logInfo(String cardId) {
        // Card PIN change success: card.replenish() is called before listeners are posted.
        Logger2.log(this, "**** onChangeCardPinSucceeded cardId=" + cardId);

        // The catch covers a null holder from getCardHolder, a holder with a null card, and any
        // NullPointerException thrown inside replenish. Each is logged, and the listeners are
        // still notified.
        try {
            Card card = Singletons.getCardManager().getCardHolder(cardId).card;
            card.replenish();
        } catch (NullPointerException e) {
            Logger2.logError(this, "Replenish failed: card was null [" + cardId + "]", e);
        }

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                com.google.ar.core.c_2 task = new com.google.ar.core.c_2();
                task.b = listener;
                task.c = cardId;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 180);
        intent.putExtra("card_id", cardId);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logVerbose(String cardId) {
        // Card PIN set success: the card id is recorded in the stored card id list, then the card
        // is replenished, then listeners are posted.
        Logger2.log(this, "**** onSetCardPinSucceeded cardId=" + cardId);

        PreferenceStore prefs = PreferenceStore.instance;
        ArrayList<String> cardIds = prefs.getCardIds();

        // Keeps the stored list free of repeats and skips the write when nothing changed. Stored
        // [A] with cardId B saves [A, B]; cardId A leaves [A] and writes nothing.
        if (!cardIds.contains(cardId)) {
            cardIds.add(cardId);
            PreferenceStore.instance.setCardIds(cardIds);
        }

        // Same replenish step as logInfo; a missing holder or card is logged and does not stop the
        // listener fan-out.
        try {
            Card card = Singletons.getCardManager().getCardHolder(cardId).card;
            card.replenish();
        } catch (NullPointerException e) {
            Logger2.logError(this, "Replenish failed: card was null [" + cardId + "]", e);
        }

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                // CallbackTask takes the listener as target and the card id as payload, with 3
                // passed to its constructor.
                CallbackTask task = new CallbackTask(3);
                task.target = listener;
                task.payload = cardId;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 200);
        intent.putExtra("card_id", cardId);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logNotice(String cardId) {
        // Card deletion success only fans out; the stored card id list is left as it is here,
        // unlike in logTrace.
        Logger2.log(this, "**** onDeleteCardSucceeded cardId=" + cardId);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                B_2 task = new B_2();
                task.b = listener;
                task.c = cardId;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 160);
        intent.putExtra("card_id", cardId);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logDebug(String taskStatus) {
        // Task status success; the status string goes to listeners and into the intent as
        // task_status.
        Logger2.log(this, "**** onGetTaskStatusSucceeded taskStatus=" + taskStatus);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                // SingleStringTask is shared with logFatal, which passes 1 and puts a card id in
                // value; here value holds the task status.
                SingleStringTask task = new SingleStringTask(0);
                task.listener = listener;
                task.value = taskStatus;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 320);
        intent.putExtra("task_status", taskStatus);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logTrace(String cardId) {
        // Card PIN reset success: the card id is dropped from the stored card id list before
        // listeners are posted.
        Logger2.log(this, "**** onResetCardPinSucceeded cardId=" + cardId);

        PreferenceStore prefs = PreferenceStore.instance;
        ArrayList<String> cardIds = prefs.getCardIds();
        // ArrayList.remove(Object) drops only the first equal entry and leaves the list unchanged
        // when there is none, yet the list is written back either way. Example: [A, B] with cardId
        // A saves [B].
        cardIds.remove(cardId);
        PreferenceStore.instance.setCardIds(cardIds);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                MessageTask task = new MessageTask();
                task.listener = listener;
                task.cardId = cardId;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 300);
        intent.putExtra("card_id", cardId);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logSevere(String errorCode, String errorMessage, Exception e) {
        // Task status failure; the error code, message and exception go to both the tasks and the
        // intent.
        Logger2.log(this, "**** onGetTaskStatusFailed errorCode=" + errorCode + " errorMessage=" + errorMessage);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                // SwitchTask is shared with logException, which passes 1 instead of 0.
                SwitchTask task = new SwitchTask(0);
                task.listener = listener;
                task.errorCode = errorCode;
                task.errorMessage = errorMessage;
                task.exception = e;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 330);
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_message", errorMessage);
        // Exception is Serializable, so this resolves to the Serializable overload of putExtra and
        // stores the exception object itself in the intent.
        intent.putExtra("exception", e);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logFatal(String cardId) {
        // Card mobile PIN change start: a null task id is recorded for this card in the
        // CARD_PIN_TASK_IDS JSON map before listeners are posted.
        Logger2.log(this, "**** onChangeCardMobilePinStarted cardId=" + cardId + " taskId=" + null);

        PreferenceStore prefs = PreferenceStore.instance;
        Object stored;
        try {
            // A failure to read or parse the stored JSON is logged and treated as an empty map, so
            // the event still proceeds.
            stored = new JSONDeserializer<>().deserialize(PreferenceStore.preferences.getString("CARD_PIN_TASK_IDS", null));
        } catch (Exception e) {
            Logger2.logError(prefs, "Failed to cast pref CARD_PIN_TASK_IDS", e);
            stored = null;
        }
        // The cast requires the parsed value to be a HashMap; a null result starts a fresh empty
        // map.
        AbstractMap taskIds = (HashMap) (stored == null ? new HashMap<>() : stored);
        // Overwrites any existing entry for this card and keeps the others: {A: t1, B: t2} with
        // cardId A becomes {A: null, B: t2}.
        taskIds.put(cardId, null);
        PreferenceStore store = PreferenceStore.instance;
        try {
            String json = new JSONSerializer().serialize(taskIds);
            // Serialized back and committed synchronously; a failure here is logged, and the
            // listeners are still notified.
            PreferenceStore.preferences.edit().putString("CARD_PIN_TASK_IDS", json).commit();
        } catch (Exception e) {
            Logger2.logError(store, "Failed to set pref CARD_PIN_TASK_IDS", e);
        }

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                // Passes 1 where logDebug passes 0; here value holds the card id.
                SingleStringTask task = new SingleStringTask(1);
                task.listener = listener;
                task.value = cardId;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 280);
        intent.putExtra("card_id", cardId);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logException(String errorCode, String errorMessage, Exception e) {
        // System health failure; this matches logSevere except for SwitchTask's constructor
        // argument and the event_id.
        Logger2.log(this, "**** onGetSystemHealthFailed errorCode=" + errorCode + " errorMessage=" + errorMessage);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                SwitchTask task = new SwitchTask(1);
                task.listener = listener;
                task.errorCode = errorCode;
                task.errorMessage = errorMessage;
                task.exception = e;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 270);
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_message", errorMessage);
        intent.putExtra("exception", e);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logWithDetail(String cardId, String errorCode, String errorMessage, Exception e) {
        // Replenish failure; the intent carries card_id along with the error code, message and
        // exception.
        Logger2.log(this, "**** onReplenishFailed cardId=" + cardId + " errorCode=" + errorCode + " errorMessage=" + errorMessage);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                FailureTask task = new FailureTask();
                task.listener = listener;
                task.cardId = cardId;
                task.errorCode = errorCode;
                task.errorMessage = errorMessage;
                task.exception = e;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 150);
        intent.putExtra("card_id", cardId);
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_message", errorMessage);
        intent.putExtra("exception", e);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logTagged(String cardId, String errorCode, String errorMessage, Exception e) {
        Logger2.log(this, "**** onDeleteCardFailed cardId=" + cardId + " errorCode=" + errorCode + " errorMessage=" + errorMessage);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                // AbortEventRunnable receives the card id and all three error values.
                AbortEventRunnable task = new AbortEventRunnable();
                task.listener = listener;
                task.cardId = cardId;
                task.errorCode = errorCode;
                task.errorMessage = errorMessage;
                task.exception = e;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 170);
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_message", errorMessage);
        intent.putExtra("exception", e);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logCoded(int pinTriesRemaining, String errorCode, String errorMessage, Exception e) {
        // Wallet PIN change failure changes no wallet state; the remaining PIN try count goes to
        // listeners and into the intent as pin_tries_remaining.
        Logger2.log(this, "**** onChangeWalletPinFailed mobilePinTriesRemaining=" + pinTriesRemaining + " errorCode=" + errorCode + " errorMessage=" + errorMessage);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                PaymentEventRunnable task = new PaymentEventRunnable();
                task.listener = listener;
                task.pinTriesRemaining = pinTriesRemaining;
                task.errorCode = errorCode;
                task.errorMessage = errorMessage;
                task.exception = e;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 230);
        intent.putExtra("pin_tries_remaining", pinTriesRemaining);
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_message", errorMessage);
        intent.putExtra("exception", e);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logCodedError(int pinTriesRemaining, String errorCode, String errorMessage, Exception e) {
        Logger2.log(this, "**** onSetWalletPinFailed mobilePinTriesRemaining=" + pinTriesRemaining + " errorCode=" + errorCode + " errorMessage=" + errorMessage);

        CvmHandler cvmHandler = (CvmHandler) ServiceLocator.getInstance().cvmHandler;
        // The CVM handler's authentication status is cleared before listeners are posted, so this
        // happens even with no listener registered. The cast requires ServiceLocator's cvmHandler
        // to be a CvmHandler.
        cvmHandler.clearAuthenticationStatus();

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                ResultEventRunnable task = new ResultEventRunnable();
                task.listener = listener;
                task.pinTriesRemaining = pinTriesRemaining;
                task.errorCode = errorCode;
                task.errorMessage = errorMessage;
                task.exception = e;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 250);
        intent.putExtra("pin_tries_remaining", pinTriesRemaining);
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_message", errorMessage);
        intent.putExtra("exception", e);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logEvent(String cardId, int pinTriesRemaining, String errorCode, String errorMessage, Exception e) {
        // Card PIN change failure; the log line omits pinTriesRemaining, but both the tasks and
        // the intent carry it.
        Logger2.log(this, "**** onChangeCardPinFailed cardId=" + cardId + " errorCode=" + errorCode + " errorMessage=" + errorMessage);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                // Each ChangeCardPinFailedTask later calls logEvent on its own listener with these
                // same five values.
                ChangeCardPinFailedTask task = new ChangeCardPinFailedTask();
                task.listener = listener;
                task.cardId = cardId;
                task.pinTriesRemaining = pinTriesRemaining;
                task.errorCode = errorCode;
                task.errorMessage = errorMessage;
                task.exception = e;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 190);
        intent.putExtra("pin_tries_remaining", pinTriesRemaining);
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_message", errorMessage);
        intent.putExtra("exception", e);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logEventError(String cardId, int pinTriesRemaining, String errorCode, String errorMessage, Exception e) {
        // Card PIN set failure; it carries the same fields as logEvent but through
        // ErrorEventRunnable and a different event_id.
        Logger2.log(this, "**** onSetCardPinFailed cardId=" + cardId + " errorCode=" + errorCode + " errorMessage=" + errorMessage);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                ErrorEventRunnable task = new ErrorEventRunnable();
                task.listener = listener;
                task.cardId = cardId;
                task.pinTriesRemaining = pinTriesRemaining;
                task.errorCode = errorCode;
                task.errorMessage = errorMessage;
                task.exception = e;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 210);
        intent.putExtra("pin_tries_remaining", pinTriesRemaining);
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_message", errorMessage);
        intent.putExtra("exception", e);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    @Override
    public final void logWarning(String errorCode, String errorMessage, Exception e) {
        Logger2.log(this, "**** onRequestSessionFailed errorCode=" + errorCode + " errorMessage=" + errorMessage);

        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                // ErrorTask receives the three error values for the session request failure.
                ErrorTask task = new ErrorTask();
                task.listener = listener;
                task.errorCode = errorCode;
                task.errorMessage = errorMessage;
                task.exception = e;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 350);
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_message", errorMessage);
        intent.putExtra("exception", e);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    // Reports success only when the card's CVM settings match the wallet's current verification setup.
    public final void handleProvisionResult(String cardId, boolean reProvision) {
        // No NullPointerException is caught here, unlike logInfo and logVerbose. If getCardHolder
        // returns null or its card is null, the exception reaches the caller before any listener
        // or analytics call.
        Card card = Singletons.getCardManager().getCardHolder(cardId).card;

        FeeResolver.getInstance();
        // The wallet's current verification state: authLevel decides the expected cardholder
        // validator, and setting decides the expected card CVM.
        PinVerificationState pinState = (PinVerificationState) ServiceLocator.getInstance().pinVerification;
        AuthLevel authLevel = pinState.authLevel;
        CvmSetting cvmSetting = pinState.setting;

        CvmMethod method = null;
        // Maps by ordinal, so reordering AuthLevel constants changes the result. Ordinals 0 and 1
        // expect MOBILE_PIN; 2 and 3 expect LOCALLY_VERIFIED_CDCVM.
        switch (authLevel.ordinal()) {
            case 0:
            case 1:
                method = CvmMethod.MOBILE_PIN;
                break;
            case 2:
            case 3:
                method = CvmMethod.LOCALLY_VERIFIED_CDCVM;
                break;
        }

        // A contactless card uses its CONTACTLESS CVM. A non-contactless card that supports DSRP
        // switches to its DSRP CVM, and a card with neither keeps CONTACTLESS.
        String contactlessCvm = card.getCvmMethod(CardholderInterface.CONTACTLESS).name();
        if (!card.isContactless() && card.isDsrpSupported()) {
            contactlessCvm = card.getCvmMethod(CardholderInterface.DSRP).name();
        }
        String validator = card.getCardholderValidator().name();

        // Each comparison is by constant name across different enum types, so it matches only when
        // the names are identical. Example: card CVM MOBILE_PIN, setting MOBILE_PIN and validator
        // LOCALLY_VERIFIED_CDCVM with authLevel ordinal 1 pass the CVM check but fail the
        // validator check.
        if (!contactlessCvm.equals(cvmSetting.name())) {
            String message;
            // When both the CVM and the validator differ, the five-argument format is used. When
            // only the CVM differs, the three-argument format names the card, the card CVM and the
            // setting.
            if (!validator.equals(method.name())) {
                message = String.format(
                        this.context.getResources().getString(2131822842),
                        card.getId(), contactlessCvm, cvmSetting.name(), validator, method.name());
            } else {
                message = String.format(
                        this.context.getResources().getString(2131822840),
                        card.getId(), contactlessCvm, cvmSetting.name());
            }
            Logger2.log(this, message);
            // A mismatch is logged and sent as an error event only; no listener task is posted and
            // no success event_id is sent.
            broadcastError(card.getId(), message);
        } else if (!validator.equals(method.name())) {
            String message = String.format(
                    this.context.getResources().getString(2131822841),
                    card.getId(), validator, method.name());
            Logger2.log(this, message);
            broadcastError(card.getId(), message);
        } else {
            synchronized (this.listeners) {
                Iterator<WalletEventListener> it = this.listeners.iterator();

                while (it.hasNext()) {
                    WalletEventListener listener = it.next();
                    ProvisionSucceededTask task = new ProvisionSucceededTask();
                    // The flag is copied so each task calls logMessage for a re-provision and
                    // logStatus otherwise.
                    task.reProvision = reProvision;
                    task.listener = listener;
                    task.cardId = cardId;
                    this.handler.post(task);
                }
            }

            Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
            // 105 for a re-provision and 100 for a first provision; only a fully matching card
            // reaches this send.
            intent.putExtra("event_id", reProvision ? 105 : 100);
            intent.putExtra("card_id", cardId);
            AnalyticsTracker.getInstance(this.context).send(intent);
        }
    }

    /**
     * Sends a CVM mismatch to analytics as event 360 with the message and card id; listeners get
     * nothing from this path.
     */
    public final void broadcastError(String cardId, String errorMessage) {
        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 360);
        intent.putExtra("error_message", errorMessage);
        intent.putExtra("card_id", cardId);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }

    /**
     * Shared by logFailure (true) and logError (false). It runs no CVM check and changes no state,
     * so each registered listener gets a FlaggedTask.
     */
    public final void broadcastProvisionFailure(String errorCode, String errorMessage, Exception e, boolean reProvision) {
        synchronized (this.listeners) {
            Iterator<WalletEventListener> it = this.listeners.iterator();

            while (it.hasNext()) {
                WalletEventListener listener = it.next();
                FlaggedTask task = new FlaggedTask();
                task.reProvision = reProvision;
                task.listener = listener;
                task.errorCode = errorCode;
                task.errorMessage = errorMessage;
                task.exception = e;
                this.handler.post(task);
            }
        }

        Intent intent = new Intent(WalletCardManagerEventReceiver.TAG);
        // 115 for re-provision failures and 110 for first provision failures.
        intent.putExtra("event_id", reProvision ? 115 : 110);
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_message", errorMessage);
        intent.putExtra("exception", e);
        AnalyticsTracker.getInstance(this.context).send(intent);
    }
}
