/*
 * Implements ResultCallback to fan out the outcome of a contactless payment. Each callback logs,
 * hands the same call to every entry in listeners while holding that list's lock, and ends by
 * sending an Intent with event_id and card_id through AnalyticsTracker. Aborts, and successes
 * whose outcome is not WALLET_ACTION_REQUIRED, also clear the CVM authentication status and reset
 * the card manager; those successes first update the transaction counters kept in
 * SharedPreferences. A WALLET_ACTION_REQUIRED outcome instead sends an unlock request, an auth
 * request or a completion event, leaving counters and state untouched.
 */
package app.contactless.events;

import transactionlog.ContactlessLog;

import android.content.Context;
import android.content.Intent;

import app.logging2.ResultCallback;
import logging.Logger;

import com.sylatix.mpsdk.walletusabilitylayer.receiver.WalletAuthEventReceiver;
import com.sylatix.mpsdk.walletusabilitylayer.receiver.WalletContactlessTransactionOutcomeEventReceiver;

import java.util.ArrayList;

import card.Card;
import locator.ServiceLocator;
import app.holder.Singletons;
import cvm.policy.CvmHandler;
import policy.AuthLevel;
import policy.CounterKey;
import policy.PinVerificationState;
import policy.PolicyEntry;
import broadcast.AnalyticsTracker;
import app.payment.PolicyResult;
import app.payment.SerializableWrapper;
import app.payment.TransactionStatus;
import security.keyguard.AuthTimer;
import security.keyguard.KeyguardChecker;
import wallet2.FeeResolver;
import wallet2.PreferenceStore;
import abort.AbortReason;
import transaction.ContactlessOutcome;
import cardinfo.CardOutcome;

public final class ResultBroadcaster implements ResultCallback {
    /**
     * Used to reach the AnalyticsTracker instance for every broadcast and, in onSuccess, to query
     * KeyguardChecker.
     */
    public final Context context;

    /**
     * Callbacks that receive each result before the broadcast goes out. Every loop holds this
     * list's monitor, so code that adds or removes entries must lock it too; a callback that
     * changes the list from inside the loop gets ConcurrentModificationException.
     */
    public final java.util.ArrayList<ResultCallback> listeners = new java.util.ArrayList<>();

    public ResultBroadcaster(Context context) {
        this.context = context;
    }

    /**
     * Incident path: listeners hear first, then event 1020 carries the card id and exception;
     * unlike the abort path, no authentication or card state is cleared.
     */
    @Override
    public final void onFailure(Card card, Exception exception) {
        Logger.log(this, "**** onContactlessPaymentIncident cardId=" + card.getCardId());
        
        synchronized (listeners) {
            for (var listener : listeners) {
                listener.onFailure(card, exception);
            }
        }
        
        Intent intent = new Intent(WalletContactlessTransactionOutcomeEventReceiver.TAG);
        intent.putExtra("event_id", 1020);
        intent.putExtra("card_id", card.getCardId());
        intent.putExtra("exception", exception);
        AnalyticsTracker.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Clears the CVM authentication status and resets the card manager before any listener is
     * called, so listeners see the cleared state. abortReason.name() in the first log means a null
     * reason throws before anything changes.
     */
    @Override
    public final void onFailureWithResponse(Card card, AbortReason abortReason, Exception exception) {
        Logger.log(this, "**** onContactlessPaymentAborted cardId=" + card.getCardId() + " abortReason=" + abortReason.name());
        
        // make sure the auth timer instance exists
        if (AuthTimer.current == null) {
            AuthTimer.current = new AuthTimer();
        }
        AuthTimer.current.getClass();
        
        ((CvmHandler) ServiceLocator.getInstance().cvmHandler).clearAuthenticationStatus();
        
        Singletons.getCardManager().reset();
        
        synchronized (listeners) {
            for (var listener : listeners) {
                listener.onFailureWithResponse(card, abortReason, exception);
            }
        }
        
        Intent intent = new Intent(WalletContactlessTransactionOutcomeEventReceiver.TAG);
        intent.putExtra("event_id", 1030);
        intent.putExtra("card_id", card.getCardId());
        intent.putExtra("abort_reason", abortReason);
        intent.putExtra("exception", exception);
        AnalyticsTracker.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Listeners are told of the success first, before the outcome is examined and before any
     * counter or state change.
     */
    @Override
    public final void onSuccess(Card card, ContactlessLog contactlessLog) {
        CvmHandler cvmHandler;
        ContactlessOutcome cl;
        PolicyEntry policyLimits;
        PolicyResult policyResult;
        Intent intent;
        
        Logger.log(this, "**** onContactlessPaymentCompleted cardId=" + card.getCardId());
        
        synchronized (listeners) {
            for (var listener : listeners) {
                listener.onSuccess(card, contactlessLog);
            }
        }
        
        Object tm = ServiceLocator.getInstance().cvmHandler;
        cvmHandler = (CvmHandler) tm;
        
        FeeResolver.getInstance().getClass();
        
        Object pin = ServiceLocator.getInstance().pinVerificationState;
        AuthLevel authLevel = ((PinVerificationState) pin).authLevel;
        
        // The outcome and cardOutcome are cast from the log; policyLimits, resolved from the card
        // outcome, supplies the counterKey that the auth and unlock increments below use.
        cl = (ContactlessOutcome) contactlessLog.outcome;
        
        CardOutcome cardOutcome = (CardOutcome) contactlessLog.cardOutcome;
        policyLimits = FeeResolver.getInstance().resolveFee(cardOutcome);
        policyResult = cvmHandler.policyResult;
        
        // Calling name() on the outcome and on policyResult requires both to be non-null;
        // otherwise the method throws before any broadcast or counter update.
        Logger.log(this, "Outcome: " + cl.name());
        Logger.log(this, "ContactlessLog: " + contactlessLog.toString());
        Logger.log(this, "PolicyResult: " + policyResult.name());

        // Branch trace: UNLOCK_REQUIRED sends event 2040; another policy result with an auth level
        // other than NONE sends 2030; NONE sends 1010. None of these three updates counters or
        // clears state.
        if (cl == ContactlessOutcome.WALLET_ACTION_REQUIRED) {
            if (policyResult == PolicyResult.UNLOCK_REQUIRED) {
                Logger.log(this, "Requesting unlock...");
                
                intent = new Intent(WalletAuthEventReceiver.TAG);
                intent.putExtra("event_id", 2040);
                intent.putExtra("card_id", card.getCardId());
                intent.putExtra("contactless_log", new SerializableWrapper(contactlessLog));
            } else {
                if (authLevel != AuthLevel.NONE) {
                    Logger.log(this, "Requesting auth...");
                    intent = new Intent(WalletAuthEventReceiver.TAG);
                    intent.putExtra("event_id", 2030);
                    intent.putExtra("card_id", card.getCardId());
                    intent.putExtra("contactless_log", new SerializableWrapper(contactlessLog));
                } else {
                    Logger.log(this, "Notifying no auth completion...");
                    SerializableWrapper serializableWrapper = new SerializableWrapper(contactlessLog);
                    intent = new Intent(WalletContactlessTransactionOutcomeEventReceiver.TAG);
                    intent.putExtra("event_id", 1010);
                    intent.putExtra("card_id", card.getCardId());
                    intent.putExtra("contactless_log", serializableWrapper);
                }
            }
            AnalyticsTracker.getInstance(context).sendBroadcast(intent);
        } else {
            Logger.log(this, "Transaction complete");
            
            TransactionStatus status;
            // Only AUTHORIZE_ONLINE counts as COMPLETED; every other outcome reaching here still
            // updates the unlock and total counts but skips the auth count.
            if (cl == ContactlessOutcome.AUTHORIZE_ONLINE) {
                status = TransactionStatus.COMPLETED;
            } else {
                status = TransactionStatus.NOT_COMPLETED;
            }
            
            // When isDeviceLocked returns true the resolved policy's unlock count is incremented;
            // when false the unlock counts of all four policies are reset to 0.
            boolean unlocked = KeyguardChecker.isDeviceLocked(context);
            
            Logger.log("TransactionPolicy", "**** updateTransactionCounters");
            
            FeeResolver feeResolver = FeeResolver.getInstance();
            CounterKey counterKey = policyLimits.counterKey;
            
            FeeResolver.getInstance().getClass();
            
            // The four PinVerificationState policies, used only for the unlock-count reset; the
            // raw list is cast back to ArrayList<PolicyEntry> when iterated.
            ArrayList counters = new ArrayList<>();
            counters.add(((PinVerificationState) ServiceLocator.getInstance().pinVerificationState).firstPolicy);
            counters.add(((PinVerificationState) ServiceLocator.getInstance().pinVerificationState).secondPolicy);
            counters.add(((PinVerificationState) ServiceLocator.getInstance().pinVerificationState).thirdPolicy);
            counters.add(((PinVerificationState) ServiceLocator.getInstance().pinVerificationState).fourthPolicy);

            if (status == TransactionStatus.COMPLETED) {
                Logger.log("TransactionPolicy", 
                    "Updating authentication counters: authPerformedByUser=" + false);
                Logger.log("TransactionPolicy", 
                    "- auth counter incremented (no auth was performed by user)");
                
                CounterKey counter = counterKey;
                int count;
                android.content.SharedPreferences prefs = PreferenceStore.preferences;
                
                // getClass() throws NullPointerException if the resolved counterKey is null,
                // before any preference is read. Example: authCountKey holding 3 is rewritten as
                // 4; an absent key reads as 0 and becomes 1.
                counter.getClass();
                count = prefs.getInt(counter.authCountKey, 0);
                android.content.SharedPreferences.Editor editor = prefs.edit();
                count++;
                editor.putInt(counter.authCountKey, count).commit();
            }
            
            if (!unlocked) {
                Logger.log("TransactionPolicy", "- unlock transaction count reset in all policies");
                
                // Each entry's counterKey must be non-null, or getClass() throws partway through,
                // leaving the earlier policies already reset.
                for (var entry : (ArrayList<PolicyEntry>) counters) {
                    CounterKey counter = entry.counterKey;
                    counter.getClass();
                    PreferenceStore.preferences.edit().putInt(counter.unlockCountKey, 0).commit();
                }
            } else {
                Logger.log("TransactionPolicy", "- unlock transaction count incremented");
                
                CounterKey counter = counterKey;
                int count;
                android.content.SharedPreferences prefs = PreferenceStore.preferences;
                
                counter.getClass();
                // Same read, increment and commit as the auth count, but on unlockCountKey of the
                // resolved policy only: 0 becomes 1, 5 becomes 6.
                count = prefs.getInt(counter.unlockCountKey, 0);
                android.content.SharedPreferences.Editor editor = prefs.edit();
                count++;
                editor.putInt(counter.unlockCountKey, count).commit();
            }
            
            Logger.log("TransactionPolicy", "- total transaction count incremented");
            
            feeResolver.getClass();
            PreferenceStore store = PreferenceStore.instance;
            PreferenceStore.PreferenceKey pref = PreferenceStore.PreferenceKey.TRANSACTIONS;
            
            store.getClass();
            
            // Example: a stored total of 7 is saved as 8. Any exception is logged and swallowed,
            // so clearing authentication, resetting the card manager and the final broadcast still
            // happen.
            try {
                int current = store.getInt(pref);
                store.setTransactionCount(current + 1);
            } catch (Exception e) {
                Logger.logError(store, "Failed to increment pref TRANSACTIONS", e);
            }
            
            Logger.log("TransactionPolicy", "#### updateTransactionCounters");
            
            if (AuthTimer.current == null) {
                AuthTimer.current = new AuthTimer();
            }
            AuthTimer.current.getClass();
            
            // State is cleared only after every counter has been written, in the same
            // clear-then-reset order as the abort path.
            cvmHandler.clearAuthenticationStatus();
            
            Singletons.getCardManager().reset();
            
            SerializableWrapper serializableWrapper2 = new SerializableWrapper(contactlessLog);
            
            intent = new Intent(WalletContactlessTransactionOutcomeEventReceiver.TAG);
            // Same event 1010 as the no-auth WALLET_ACTION_REQUIRED branch, but sent only after
            // the counters were updated and state cleared.
            intent.putExtra("event_id", 1010);
            intent.putExtra("card_id", card.getCardId());
            intent.putExtra("contactless_log", serializableWrapper2);
            
            AnalyticsTracker.getInstance(context).sendBroadcast(intent);
        }
        
        Logger.log(this, "#### onContactlessPaymentCompleted cardId=" + card.getCardId());
    }
}
