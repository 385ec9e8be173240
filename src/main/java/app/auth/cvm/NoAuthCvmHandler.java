/*
 * CVM handler with no verification step. createState builds one Transaction3DCallback from the
 * stored PIN on first use and keeps it, and reset leaves it in place. evaluate approves whenever
 * the incoming decision allows it and the configuration reports itself available, without the
 * count or time checks. onTransactionResult updates only the since-unlock and total counters.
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

import java.util.List;

public final class NoAuthCvmHandler extends CvmHandler {
    public NoAuthCvmHandler(Context context) {
        super(context);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void reset() {
        // State is not cleared, so the model built by createState is reused across transactions.
        ErrorReporter.log(this);
    }

    @Override
    public final ModelProvider createState() {
        // Built once. If loadPin returned null at that time, the null PIN stays in the cached
        // callback.
        if (this.state == null) {
            this.state = new Transaction3DCallback(3, loadPin());
        }
        return this.state;
    }

    @Override
    public final Decision evaluate(CallbackHolder<Decision, List<ConsentReason>> callbackHolder, ConfigurationBase configurationBase) {
        Decision choice = (Decision) callbackHolder.first;
        configurationBase.toString();
        ErrorReporter.log(this);
        if (!configurationBase.enabled) {
            return Decision.DECLINE;
        }
        // PROCEED, or TRY_AGAIN with only resolvable reasons, becomes PROCEED when the
        // configuration is available and TRY_AGAIN when it is not. Anything else, such as DECLINE,
        // is returned unchanged.
        if (choice == Decision.PROCEED || (choice == Decision.TRY_AGAIN && hasConsent(callbackHolder))) {
            return configurationBase.isAvailable(this.context) ? Decision.PROCEED : Decision.TRY_AGAIN;
        }
        return choice;
    }

    @Override
    public final void onTransactionResult(d_2 transactionCompletionState) {
        ErrorReporter.log(this);
        CardDefaultsProvider provider = CardDefaultsProvider.getInstance();
        // Same unlock-counter rule as the keyguard handler. There is no since-auth counter here,
        // even for completed results.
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
        DefaultCardStore.instance.increment(totalKey);
    }
}
