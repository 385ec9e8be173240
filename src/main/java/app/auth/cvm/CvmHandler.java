/*
 * Base for handlers that turn an incoming Decision and a configuration into a Decision for a
 * transaction, and that may hold a per-transaction model in state. Subclasses supply createState,
 * evaluate, reset and onTransactionResult. getModel always calls createState first and stores its
 * result, so what it returns depends on what the subclass keeps in state. loadPin and hasConsent
 * are shared helpers for subclasses.
 */
package app.auth.cvm;

import android.content.Context;

import pools.DefaultCardStore;
import app.codec.BinaryBuffer;
import types.ConsentReason;
import app.decision.Decision;
import app.expr.KeyNode;
import app.logging.ErrorReporter;
import app.network2.LogStatus;
import app.support.CallbackHolder;
import app.wallet.config.ConfigurationBase;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.model.transaction.d_2;
import model2.ModelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CvmHandler implements LogStatus, ModelProvider {
    public final Context context;
    /**
     * Per-transaction model. Null means none is held.
     */
    public ModelProvider state;

    public CvmHandler(Context context) {
        this.context = context;
    }

    public abstract void reset();

    @Override
    public final KeyNode getModel() {
        // Overwriting state on every call means a subclass whose createState returns null also
        // clears state here.
        this.state = createState();
        ModelProvider modelProvider = this.state;
        if (modelProvider != null) {
            return modelProvider.getModel();
        }
        return null;
    }

    public abstract ModelProvider createState();

    public abstract Decision evaluate(CallbackHolder<Decision, List<ConsentReason>> callbackHolder, ConfigurationBase configurationBase);

    public abstract void onTransactionResult(d_2 transactionCompletionState);

    public final KeyNode loadPin() {
        try {
            String encryptedPin = DefaultCardStore.instance.getString(DefaultCardStore.Key.ENCRYPTED_PIN);
            if (encryptedPin != null) {
                // Tag 0 with the decoded bytes of the stored string. A null string skips this and
                // returns null.
                return new KeyNode(0, BinaryBuffer.fromString(encryptedPin).bytes);
            }
        } catch (NullPointerException e) {
            ErrorReporter.error(this, "getPin failed", e);
        }
        return null;
    }

    // True when every reported reason is one that a CVM can resolve.
    public final boolean hasConsent(CallbackHolder<Decision, List<ConsentReason>> decision) {
        // decision.second must be an ArrayList, or this cast throws ClassCastException. An empty
        // list gives true.
        Iterator it = ((ArrayList) decision.second).iterator();
        while (it.hasNext()) {
            ConsentReason reason = (ConsentReason) it.next();
            // The first reason outside these three ends the loop with false.
            if (!(reason == ConsentReason.MISSING_CONSENT || reason == ConsentReason.CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM || reason == ConsentReason.MISSING_CD_CVM)) {
                ErrorReporter.log(this);
                return false;
            }
        }
        return true;
    }
}
