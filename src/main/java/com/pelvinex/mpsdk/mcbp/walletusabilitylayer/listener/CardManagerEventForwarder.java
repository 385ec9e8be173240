/*
 * Fans card-manager callbacks out to two audiences: every listener in the list, and local
 * broadcast receivers that filter on the VisaWalletCardManagerEventReceiver tag. Each callback
 * runs in the same order. It traces itself, walks the list under its lock and posts one wrapper
 * runnable per listener to the main looper, then sends a broadcast whose event_id identifies the
 * callback and whose extras carry its arguments. Because listeners are reached through posted
 * runnables, they run on the main thread after the callback has returned, not on the caller's
 * thread. Only logVerbose and logNotice touch wallet state before notifying.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.listener;

import app.support.TaggedRunnable;
import app.tasks2.ActiveStateReducer;
import app.talviza.IndexedRunnable;
import app.network2.Logger2;
import app.auth.cvm.CvmHandler;
import app.wallet.config.WalletConfiguration;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.internal.firebase_perf.A_2;
import com.sylatix.mpsdk.implementation.LocalKeyCleaner;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.WulRegistry;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.receiver.VisaWalletCardManagerEventReceiver;
import events.CardEventRunnable;
import reporting.ErrorReporter;
import pools.CardDefaultsProvider;
import pools.ContactlessCardManager;
import pools.DefaultCardStore;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;

public final class CardManagerEventForwarder implements Logger2 {
    /**
     * Registered listeners. Every walk here holds this list's monitor, so code that adds or
     * removes entries needs the same lock, or a concurrent walk can fail with
     * ConcurrentModificationException.
     */
    public final ArrayList<Logger2> listeners = new ArrayList<>();
    /**
     * Used only to obtain the LocalBroadcastManager for each broadcast.
     */
    public final Context context;

    public CardManagerEventForwarder(Context context) {
        this.context = context;
    }

    /**
     * Event 440. Each listener gets a TaggedRunnable built from itself, the card id, 1 and false,
     * and receivers get the card id as card_id.
     */
    @Override
    public final void logInfo(String cardId) {
        ErrorReporter.trace((Object) this);
        synchronized (this.listeners) {
            Iterator<Logger2> it = this.listeners.iterator();
            while (it.hasNext()) {
                // A new Handler per listener still feeds the main looper's single queue, so the
                // posted runnables run in the order they are posted here.
                new Handler(Looper.getMainLooper()).post(new TaggedRunnable(it.next(), cardId, 1, false));
            }
        }
        Intent intent = new Intent(VisaWalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 440);
        intent.putExtra("card_id", cardId);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Event 100. Before anyone is notified, the CVM handler is asked to load the PIN. Listeners
     * and receivers therefore hear of the card only after that load, and if loadPin throws, nobody
     * is notified.
     */
    @Override
    public final void logVerbose(String cardId) {
        ErrorReporter.trace((Object) this);
        // load pin
        ((CvmHandler) LocalKeyCleaner.getInstance().cvmHandler).loadPin();
        ErrorReporter.trace((Object) this);
        // These bare getClass calls discard their results. Their only effect is a
        // NullPointerException when the repository, defaults provider or wallet configuration is
        // null, which ends the callback before any notification.
        WulRegistry.getCardRepository().getClass();
        CardDefaultsProvider.getInstance().getClass();
        ((WalletConfiguration) LocalKeyCleaner.getInstance().walletConfiguration).getClass();
        ErrorReporter.trace((Object) this);
        CardDefaultsProvider.getInstance().getClass();
        boolean hasKeyEncryption = ((WalletConfiguration) LocalKeyCleaner.getInstance().walletConfiguration).hasKeyEncryption;
        ErrorReporter.trace((Object) this);
        synchronized (this.listeners) {
            Iterator<Logger2> it = this.listeners.iterator();
            while (it.hasNext()) {
                // This two-argument ServiceTaskRunnable constructor selects mode 0, whose run
                // calls logVerbose on the listener with this card id.
                new Handler(Looper.getMainLooper()).post(new ServiceTaskRunnable(it.next(), cardId));
            }
        }
        Intent intent = new Intent(VisaWalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 100);
        intent.putExtra("card_id", cardId);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Event 300. The single string argument goes out as card_id and into each listener's
     * ActiveStateReducer together with 4 and false.
     */
    @Override
    public final void logTrace(String str) {
        ErrorReporter.trace((Object) this);
        synchronized (this.listeners) {
            Iterator<Logger2> it = this.listeners.iterator();
            while (it.hasNext()) {
                new Handler(Looper.getMainLooper()).post(new ActiveStateReducer(it.next(), str, 4, false));
            }
        }
        Intent intent = new Intent(VisaWalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 300);
        intent.putExtra("card_id", str);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Event 170 carries the card id, error code, message and exception. PaymentErrorRunnable
     * replays the same four values into each listener's logWarning.
     */
    @Override
    public final void logWarning(String cardId, String cardErrorCode, String cardErrorMessage, Exception exception) {
        ErrorReporter.trace((Object) this);
        synchronized (this.listeners) {
            Iterator<Logger2> it = this.listeners.iterator();
            while (it.hasNext()) {
                new Handler(Looper.getMainLooper()).post(new PaymentErrorRunnable(it.next(), cardId, cardErrorCode, cardErrorMessage, exception));
            }
        }
        Intent intent = new Intent(VisaWalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 170);
        intent.putExtra("card_id", cardId);
        intent.putExtra("error_code", cardErrorCode);
        intent.putExtra("error_message", cardErrorMessage);
        // The exception travels as a Serializable extra, the same way in every error callback of
        // this class.
        intent.putExtra("exception", exception);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Event 310, with no extra besides event_id. Each listener gets an IndexedRunnable built with
     * 1.
     */
    @Override
    public final void flush() {
        ErrorReporter.trace((Object) this);
        synchronized (this.listeners) {
            Iterator<Logger2> it = this.listeners.iterator();
            while (it.hasNext()) {
                new Handler(Looper.getMainLooper()).post(new IndexedRunnable(1, it.next()));
            }
        }
        Intent intent = new Intent(VisaWalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 310);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Event 150 sends the same four extras as logWarning, and CardOperationErrorRunnable replays
     * them into each listener's logEvent.
     */
    @Override
    public final void logEvent(String cardId, String cardErrorCode, String cardErrorMessage, Exception exception) {
        ErrorReporter.trace((Object) this);
        synchronized (this.listeners) {
            Iterator<Logger2> it = this.listeners.iterator();
            while (it.hasNext()) {
                new Handler(Looper.getMainLooper()).post(new CardOperationErrorRunnable(it.next(), cardId, cardErrorCode, cardErrorMessage, exception));
            }
        }
        Intent intent = new Intent(VisaWalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 150);
        intent.putExtra("card_id", cardId);
        intent.putExtra("error_code", cardErrorCode);
        intent.putExtra("error_message", cardErrorMessage);
        intent.putExtra("exception", exception);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Event 130. CardSyncErrorRunnable replays the four values into each listener's logDebug.
     */
    @Override
    public final void logDebug(String cardId, String cardErrorCode, String cardErrorMessage, Exception exception) {
        ErrorReporter.trace((Object) this);
        synchronized (this.listeners) {
            Iterator<Logger2> it = this.listeners.iterator();
            while (it.hasNext()) {
                new Handler(Looper.getMainLooper()).post(new CardSyncErrorRunnable(it.next(), cardId, cardErrorCode, cardErrorMessage, exception));
            }
        }
        Intent intent = new Intent(VisaWalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 130);
        intent.putExtra("card_id", cardId);
        intent.putExtra("error_code", cardErrorCode);
        intent.putExtra("error_message", cardErrorMessage);
        intent.putExtra("exception", exception);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Event 160. If the card id equals the contactless card manager's default card id, the
     * default-card store is first switched to the contactless type. For example, with default
     * "c7", cardId "c7" updates it, while "c8" or null leaves it as it was.
     */
    @Override
    public final void logNotice(String cardId) {
        ErrorReporter.trace((Object) this);
        // These are null checks by side effect only: a null repository or contactless card manager
        // stops the callback here with NullPointerException.
        WulRegistry.getCardRepository().getClass();
        ((ContactlessCardManager) LocalKeyCleaner.getInstance().contactlessCardManager).getClass();
        // get default card id
        String defaultCardId = ContactlessCardManager.getDefaultCardId();
        // Checking cardId for null first keeps the equals call from throwing, and a null default
        // id never matches.
        if (cardId != null && cardId.equals(defaultCardId)) {
            DefaultCardStore.INSTANCE.setDefaultCard(DefaultCardStore.DefaultCardType.CARD_DEFAULT_CONTACTLESS);
        }
        synchronized (this.listeners) {
            Iterator<Logger2> it = this.listeners.iterator();
            while (it.hasNext()) {
                new Handler(Looper.getMainLooper()).post(new A_2(it.next(), 1, cardId));
            }
        }
        Intent intent = new Intent(VisaWalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 160);
        intent.putExtra("card_id", cardId);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Event 340, with no card extra. Each listener gets a CardEventRunnable built with 2.
     */
    @Override
    public final void reset() {
        ErrorReporter.trace((Object) this);
        synchronized (this.listeners) {
            Iterator<Logger2> it = this.listeners.iterator();
            while (it.hasNext()) {
                new Handler(Looper.getMainLooper()).post(new CardEventRunnable(2, it.next()));
            }
        }
        Intent intent = new Intent(VisaWalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 340);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Event 350 is the only error callback here without a card_id extra. CardErrorRunnable replays
     * the code, message and exception into each listener's logError.
     */
    @Override
    public final void logError(String str, String str2, Exception exc) {
        ErrorReporter.trace((Object) this);
        synchronized (this.listeners) {
            Iterator<Logger2> it = this.listeners.iterator();
            while (it.hasNext()) {
                new Handler(Looper.getMainLooper()).post(new CardErrorRunnable(it.next(), str, str2, exc));
            }
        }
        Intent intent = new Intent(VisaWalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 350);
        intent.putExtra("error_code", str);
        intent.putExtra("error_message", str2);
        intent.putExtra("exception", exc);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Event 140. The int goes out as number_of_transaction_credentials and the string as card_id.
     * For example, logWithCode(5, "c1") broadcasts card_id "c1" with count 5, and each listener
     * receives logWithCode(5, "c1") through CredentialCountRunnable.
     */
    @Override
    public final void logWithCode(int i, String str) {
        ErrorReporter.trace((Object) this);
        synchronized (this.listeners) {
            Iterator<Logger2> it = this.listeners.iterator();
            while (it.hasNext()) {
                new Handler(Looper.getMainLooper()).post(new CredentialCountRunnable(it.next(), str, i));
            }
        }
        Intent intent = new Intent(VisaWalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 140);
        intent.putExtra("card_id", str);
        intent.putExtra("number_of_transaction_credentials", i);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Event 450 sends the same four extras as the other card error callbacks, and each listener is
     * reached through a CardOperationFailedRunnable.
     */
    @Override
    public final void logFailure(String cardId, String cardErrorCode, String cardErrorMessage, Exception exception) {
        ErrorReporter.trace((Object) this);
        synchronized (this.listeners) {
            Iterator<Logger2> it = this.listeners.iterator();
            while (it.hasNext()) {
                new Handler(Looper.getMainLooper()).post(new CardOperationFailedRunnable(it.next(), cardId, cardErrorCode, cardErrorMessage, exception));
            }
        }
        Intent intent = new Intent(VisaWalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 450);
        intent.putExtra("card_id", cardId);
        intent.putExtra("error_code", cardErrorCode);
        intent.putExtra("error_message", cardErrorMessage);
        intent.putExtra("exception", exception);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Event 110. Receivers always get error_code "ROLLOVER_IN_PROGRESS" whatever the cause.
     * Listeners get the card id, message and GeneralSecurityException through
     * SecurityErrorRunnable, which has no error-code field.
     */
    @Override
    public final void logSecurityFailure(String str, String str2, GeneralSecurityException generalSecurityException) {
        ErrorReporter.trace((Object) this);
        synchronized (this.listeners) {
            Iterator<Logger2> it = this.listeners.iterator();
            while (it.hasNext()) {
                new Handler(Looper.getMainLooper()).post(new SecurityErrorRunnable(it.next(), str, str2, generalSecurityException));
            }
        }
        Intent intent = new Intent(VisaWalletCardManagerEventReceiver.TAG);
        intent.putExtra("event_id", 110);
        intent.putExtra("card_id", str);
        intent.putExtra("error_code", "ROLLOVER_IN_PROGRESS");
        intent.putExtra("error_message", str2);
        intent.putExtra("exception", generalSecurityException);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }
}
