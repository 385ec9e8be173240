/*
 * CVM handler that grants PROCEED only after several configuration checks pass, then holds a
 * Transaction3DCallback in state until reset clears it. createState returns state unchanged, so
 * getModel yields a model only between a successful evaluate and reset. isReady treats a held
 * state as ready. Otherwise it requires every enabled configuration to pass its count and
 * elapsed-time checks. onTransactionResult updates the transaction counters kept in
 * DefaultCardStore.
 */
package app.auth.cvm;

import android.app.KeyguardManager;
import android.content.Context;

import pools.CardDefaultsProvider;
import pools.DefaultCardStore;
import app.credentials.Transaction3DCallback;
import types.ConsentReason;
import app.decision.Decision;
import app.logging.ErrorReporter;
import app.support.CallbackHolder;
import app.wallet.config.ConfigurationBase;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.model.transaction.d_2;
import model2.ModelProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class KeyguardCvmHandler extends CvmHandler {
    public KeyguardCvmHandler(Context context) {
        super(context);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isReady() {
        DefaultCardStore.instance.contains(DefaultCardStore.Key.ENCRYPTED_PIN);
        ErrorReporter.log("a");
        boolean result = true;
        // A held state means evaluate already succeeded, so the configurations are not checked.
        boolean result2 = this.state != null;
        if (!result2) {
            CardDefaultsProvider provider = CardDefaultsProvider.getInstance();
            ArrayList<ConfigurationBase> allDefaults = CardDefaultsProvider.getAll();
            int validConfigs = 0;
            // Disabled configurations are counted without checks. An enabled one is counted only
            // when both checkTransactionCount and checkElapsedTime pass.
            for (ConfigurationBase defaults : allDefaults) {
                if (defaults.enabled) {
                    defaults.type.name();
                    DefaultCardStore.instance.getInt(DefaultCardStore.Key.TRANSACTIONS_SINCE_UNLOCK);
                    DefaultCardStore.instance.getInt(DefaultCardStore.Key.TRANSACTIONS_SINCE_AUTH);
                    provider.getElapsedTime(TimeUnit.SECONDS);
                    ErrorReporter.log("a");
                    ErrorReporter.log("a");
                    if (!defaults.checkTransactionCount() || !defaults.checkElapsedTime()) {
                        continue;
                    }
                }
                validConfigs++;
            }
            // Ready only when every configuration was counted. Example: three configurations where
            // one enabled one fails its time check gives 2 != 3, so false. An empty list gives 0
            // == 0, so true.
            if (validConfigs != allDefaults.size()) {
                result = false;
            }
            result2 = result;
        }
        ErrorReporter.log("a");
        return result2;
    }

    @Override
    public final int getPriority() {
        // Priority is the current epoch time in whole seconds, cast to int, so a later call
        // returns an equal or larger value.
        int now = (int) (System.currentTimeMillis() / 1000);
        ErrorReporter.log("a");
        return now;
    }

    @Override
    public final void reset() {
        ErrorReporter.log(this);
        // Clearing state makes createState and getModel return null, and makes the next evaluate
        // run the full checks.
        this.state = null;
    }

    @Override
    public final ModelProvider createState() {
        return this.state;
    }

    @Override
    public final Decision evaluate(CallbackHolder<Decision, List<ConsentReason>> callbackHolder, ConfigurationBase configurationBase) {
        ErrorReporter.log(this);
        Decision strongest = (Decision) callbackHolder.first;
        configurationBase.toString();
        ErrorReporter.log(this);
        // A disabled configuration declines whatever the incoming decision is.
        if (!configurationBase.enabled) {
            return Decision.DECLINE;
        }
        // The incoming decision is returned unchanged unless it is PROCEED with no state held, or
        // TRY_AGAIN whose reasons all pass hasConsent. For example, PROCEED with state already set
        // returns PROCEED at once, and DECLINE is always returned as is.
        if ((strongest != Decision.PROCEED || this.state != null) && (strongest != Decision.TRY_AGAIN || !hasConsent(callbackHolder))) {
            return strongest;
        }
        // Each failed check returns TRY_AGAIN and leaves state null, so a later call runs the
        // checks again.
        if (!configurationBase.isAvailable(this.context)) {
            return Decision.TRY_AGAIN;
        }
        if (!configurationBase.checkTransactionCount()) {
            return Decision.TRY_AGAIN;
        }
        if (!configurationBase.checkElapsedTime()) {
            return Decision.TRY_AGAIN;
        }
        // Built only after every check passes. loadPin may give null when no PIN is stored.
        this.state = new Transaction3DCallback(3, loadPin());
        return Decision.PROCEED;
    }

    @Override
    public final void onTransactionResult(d_2 transactionCompletionState) {
        ErrorReporter.log(this);
        CardDefaultsProvider provider = CardDefaultsProvider.getInstance();
        // Only a COMPLETED result increments the since-auth counter. The other counters change for
        // any result.
        if (transactionCompletionState == d_2.COMPLETED) {
            ErrorReporter.log(this);
            DefaultCardStore.Key key = DefaultCardStore.Key.TRANSACTIONS_SINCE_AUTH;
            ErrorReporter.log(this);
            provider.getClass();
            DefaultCardStore.instance.increment(key);
        }
        // Outside keyguard-restricted input mode the since-unlock counter is reset to 0. While
        // restricted, it is incremented instead.
        if (!((KeyguardManager) this.context.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
            ErrorReporter.log(this);
            DefaultCardStore.Key unlockKey = DefaultCardStore.Key.TRANSACTIONS_SINCE_UNLOCK;
            provider.getClass();
            DefaultCardStore.instance.putInt(unlockKey, 0);
        } else {
            ErrorReporter.log(this);
            DefaultCardStore.Key unlockKey = DefaultCardStore.Key.TRANSACTIONS_SINCE_UNLOCK;
            provider.getClass();
            DefaultCardStore.instance.increment(unlockKey);
        }
        ErrorReporter.log(this);
        DefaultCardStore.Key totalKey = DefaultCardStore.Key.TRANSACTIONS;
        provider.getClass();
        // The total counter is incremented for every result.
        DefaultCardStore.instance.increment(totalKey);
    }
}
