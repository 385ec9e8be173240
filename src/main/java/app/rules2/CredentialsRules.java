/*
 * Returns a list holding CREDENTIALS_NOT_AVAILABLE when the risk data does not accept the
 * transaction's kernel type, and an empty list otherwise.
 */
package app.rules2;

import types.ConsentReason;

import app.payment.kernel.TransactionBase;

import mchip.apdu.MChipResponseParser;

import java.util.ArrayList;

public final class CredentialsRules extends MChipResponseParser {
    @Override
    public final ArrayList parse(TransactionBase runtimeData) {
        ArrayList credentialsConsentReasons = new ArrayList();
        if (!runtimeData.riskData.accept(runtimeData.getKernelType())) {
            credentialsConsentReasons.add(ConsentReason.CREDENTIALS_NOT_AVAILABLE);
        }
        return credentialsConsentReasons;
    }
}
