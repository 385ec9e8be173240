/*
 * Produces the final cryptogram advice for a transaction. It logs the APDU handler's recommended
 * advice, picks a PIN policy entry through FeeResolver, and lets the located CvmHandler resolve
 * the advice under that entry.
 */
package wallet2;

import app.logging4.Logger2;
import app.transaction2.TransactionInformation;
import apdu.ApduHandler;
import contactless.CryptogramType;
import cvm.policy.CvmHandler;
import locator.ServiceLocator;
import pinpolicy.PolicyEntry;
import selrivo.callback.SessionFactory;

public final class AssessmentProvider implements SessionFactory {
    public AssessmentProvider() {
    }

    @Override
    public final CryptogramType createSession(ApduHandler apduHandler, TransactionInformation info) {
        CryptogramType recommendedAdvice = (CryptogramType) apduHandler.recommendedAdvice;
        Logger2.log(this, "**** getFinalAssessment recommendedAdvice=".concat(recommendedAdvice.name()));
        CvmHandler cvmHandler = (CvmHandler) ServiceLocator.getInstance().cvmHandler;
        PolicyEntry resolveFee = FeeResolver.getInstance().resolveFee(info);
        // The returned advice comes from the CvmHandler, not from recommendedAdvice, which is only
        // logged.
        CryptogramType resolvePolicy = cvmHandler.resolvePolicy(apduHandler, resolveFee);
        Logger2.log(this, "#### getFinalAssessment finalAdvice=".concat(resolvePolicy.name()));
        return resolvePolicy;
    }

    public AssessmentProvider(int i) {
    }
}
