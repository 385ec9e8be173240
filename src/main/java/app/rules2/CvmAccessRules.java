/*
 * Adds CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM when the risk data requires CVM, CVM is not
 * verified, and the profile for the current channel does not always generate a random UMD.
 */
package app.rules2;

import model.ChannelType;
import types.ConsentReason;
import types.IccSession;

import credentials.CredentialStore;
import app.payment.kernel.TransactionBase;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import mchip.apdu.MChipResponseParser;

import java.util.ArrayList;

public final class CvmAccessRules extends MChipResponseParser {
    @Override
    public final ArrayList parse(TransactionBase runtimeData) throws MChipEngineException {
        ArrayList cvmAccessConsentReasons = new ArrayList();
        CredentialStore riskData = runtimeData.riskData;
        runtimeData.getTransactionRange();
        // CvmRules.parse writes this flag, so its value here depends on whether that rule ran
        // first.
        boolean cvmVerified = runtimeData.cvmStatus.verified;
        boolean cvmRequired = riskData.isCvmRequired();
        // Contactless transactions use the contactless profile; every other channel uses the DSRP
        // profile.
        if ((runtimeData.getKernelType() == ChannelType.CONTACTLESS
                ? runtimeData.cardProfile.contactlessProfile
                : runtimeData.cardProfile.dsrpProfile).umdGeneration != IccSession.ALWAYS_GENERATE_RANDOM_UMD
                && cvmRequired && !cvmVerified) {
            cvmAccessConsentReasons.add(ConsentReason.CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM);
        }
        return cvmAccessConsentReasons;
    }
}
