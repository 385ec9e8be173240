/*
 * Declines contactless transactions that the processor classifies as transit with
 * UNSUPPORTED_TRANSIT when the card profile's general settings do not allow transit.
 * Non-contactless transactions and non-transit verdicts return an empty list.
 */
package app.checks;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import java.util.ArrayList;

import app.query.BaseQueryHandler;
import app.transaction2.TransactionInformation;
import transaction.TransactionBase;
import model.ChannelType;
import model.ContactlessStatus;
import model.DeclineReason;

public final class TransitRule extends BaseQueryHandler {
    public TransitRule() {}

    @Override
    public final ArrayList buildItems(TransactionBase transaction) throws MChipEngineException {
        if (transaction.getTransactionType() == ChannelType.CONTACTLESS) {
            // Transaction data is collected only for contactless, so other channels never call the
            // processor here.
            TransactionInformation transactionInformation = transaction.processor.collectTransactionData();
            ContactlessStatus transit = ContactlessStatus.TRANSIT;
            if (transactionInformation.verdict == transit) {
                boolean isTransitSupported = transaction.cardProfile.general.transitSupported;
                ArrayList results = new ArrayList();
                if (!isTransitSupported) {
                    results.add(DeclineReason.UNSUPPORTED_TRANSIT);
                }
                return results;
            }
        }
        return new ArrayList();
    }

    public TransitRule(int i) {}
}
