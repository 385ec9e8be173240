/*
 * Notifies the transaction callback through onFinished and returns a list that nothing fills, so
 * this check adds no decline reason. The channel profile is selected after the callback, so a null
 * profile throws only once onFinished has run.
 */
package app.checks;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;

import java.util.ArrayList;

import app.query.BaseQueryHandler;
import selrivo.callback.StateCallback;
import transaction.TransactionBase;
import model.AccountType;
import model.ChannelType;

public final class TagCheckRule extends BaseQueryHandler {
    public TagCheckRule() {}

    @Override
    public final ArrayList buildItems(TransactionBase transaction) throws MChipEngineException {
        ArrayList results = new ArrayList();
        StateCallback callback = transaction.callback;
        transaction.getValueLevel();
        boolean paymentAllowed = transaction.cdcvmState.active;
        callback.onFinished();
        AccountType accountType = (transaction.getTransactionType() == ChannelType.CONTACTLESS ? transaction.cardProfile.contactless : transaction.getTransactionType() == ChannelType.DSRP ? transaction.cardProfile.dsrp : transaction.cardProfile.otherChannel).accountType;
        return results;
    }

    public TagCheckRule(int i) {}
}
