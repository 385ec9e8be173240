/*
 * Adds UNSUPPORTED_TRANSIT for a contactless transit transaction whose card profile does not
 * support transit; other transactions get an empty list.
 */
package app.rules2;

import model.ChannelType;
import types.ConsentReason;
import types.TransactionType;

import app.payment.kernel.TransactionBase;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import mchip.apdu.MChipResponseParser;

import java.util.ArrayList;

public final class TransitRules extends MChipResponseParser {
    @Override
    public final ArrayList parse(TransactionBase runtimeData) throws MChipEngineException {
        // Short-circuiting means buildTransactionInformation is called only for contactless
        // transactions.
        if (runtimeData.getKernelType() == ChannelType.CONTACTLESS &&
            runtimeData.kernelContext.buildTransactionInformation().transactionType ==
                TransactionType.TRANSIT) {
            // The flag holds the profile's transitSupported setting, not the transaction type
            // tested above.
            boolean isTransitTransaction = runtimeData.cardProfile.profileData.transitSupported;
            ArrayList transitConsentReasons = new ArrayList();
            if (!isTransitTransaction) {
                transitConsentReasons.add(ConsentReason.UNSUPPORTED_TRANSIT);
            }
            return transitConsentReasons;
        }
        return new ArrayList();
    }
}
