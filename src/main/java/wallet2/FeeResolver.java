/*
 * Chooses a PIN policy entry from the shared PinVerificationState according to the transaction's
 * category.
 */
package wallet2;

import app.logging4.Logger2;
import app.transaction2.TransactionInformation;
import model.ContactlessStatus;
import model.StatusCode;
import locator.ServiceLocator;
import outcome.CardOutcome;
import pinpolicy.PinVerificationState;
import pinpolicy.PolicyEntry;

public final class FeeResolver {
    public static FeeResolver instance;

    /**
     * Created on the first call and reused after that.
     */
    public static FeeResolver getInstance() {
        if (instance == null) {
            instance = new FeeResolver();
        }
        return instance;
    }

    /**
     * The argument must be a TransactionInformation. A TRANSIT verdict takes priority over the
     * outcome, followed by LOW_VALUE and HIGH_VALUE outcomes, with the default policy used
     * otherwise. So a TRANSIT verdict with a HIGH_VALUE outcome still gets transitPolicy.
     */
    public final PolicyEntry resolveFee(CardOutcome cardOutcome) {
        StatusCode outcome = ((TransactionInformation) cardOutcome).outcome;
        Logger2.log(this, "range=" + String.valueOf(outcome));
        return ((TransactionInformation) cardOutcome).verdict == ContactlessStatus.TRANSIT ? ((PinVerificationState) ServiceLocator.getInstance().pinState).transitPolicy : outcome == StatusCode.LOW_VALUE ? ((PinVerificationState) ServiceLocator.getInstance().pinState).lowValuePolicy : outcome == StatusCode.HIGH_VALUE ? ((PinVerificationState) ServiceLocator.getInstance().pinState).highValuePolicy : ((PinVerificationState) ServiceLocator.getInstance().pinState).defaultPolicy;
    }
}
