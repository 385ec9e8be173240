/*
 * Declines with CREDENTIALS_NOT_AVAILABLE when the transaction callback reports it cannot handle
 * the transaction's channel type; otherwise returns an empty list.
 */
package app.checks;

import java.util.ArrayList;

import app.query.BaseQueryHandler;
import transaction.TransactionBase;
import model.DeclineReason;

public final class CredentialsRule extends BaseQueryHandler {
    public CredentialsRule() {}

    @Override
    public final ArrayList buildItems(TransactionBase transaction) {
        ArrayList results = new ArrayList();
        if (!transaction.callback.canHandle(transaction.getTransactionType())) {
            results.add(DeclineReason.CREDENTIALS_NOT_AVAILABLE);
        }
        return results;
    }

    public CredentialsRule(int i) {}
}
