/*
 * Base for a transaction step: subclasses report whether preconditions hold and expose their
 * transaction, while onReset does nothing unless overridden.
 */
package app.welritra;

import app.payment.kernel.TransactionBase;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

public abstract class DsrpTransactionStep {
    public abstract boolean checkPreConditions() throws MChipEngineException;

    public void onReset() {
    }

    public abstract TransactionBase getTransaction();
}
