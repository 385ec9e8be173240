/*
 * For contactless transactions, compares the current tap with the previous tap held in a static
 * field shared across transactions, and declines with CONTEXT_NOT_MATCHING when amount, currency
 * or pending flag differ. Other channels, and a tap with no stored previous context, pass.
 */
package app.checks;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.ModelNotFoundException;

import java.util.ArrayList;

import app.query.BaseQueryHandler;
import app.emv.transaction.PreviousTapContext;
import app.transaction2.ContactTransaction;
import cvm.ServiceRegistry;
import emv.tags.AmountAuthorized;
import emv.tags.DataElement;
import emv.tags.TransactionCurrencyCode;
import model.ChannelType;
import model.DeclineReason;
import transaction.ContactlessTransaction;
import transaction.TransactionBase;

public final class ContextMatchRule extends BaseQueryHandler {
    public ContextMatchRule() {}

    @Override
    public final ArrayList buildItems(TransactionBase transaction) {
        ArrayList results = new ArrayList();
        if (transaction.getTransactionType() == ChannelType.CONTACTLESS) {
            TransactionBase contactless = (ContactlessTransaction) transaction;
            ServiceRegistry types = contactless.terminalData;
            // Static, so the value comes from whatever earlier code set it, not from this
            // transaction object.
            PreviousTapContext previousTap = ContactlessTransaction.previousTap;
            if (previousTap != null) {
                DataElement previousAmount = previousTap.amount;
                Object previousAmountValue = previousAmount.value;
                DataElement previousCurrency = previousTap.currencyCode;
                Object previousCurrencyValue = previousCurrency.value;
                boolean previousPending = previousTap.pending;
                try {
                    long amountValue = ((Long) types.getService(AmountAuthorized.class).value).longValue();
                    String currencyValue = (String) types.getService(TransactionCurrencyCode.class).value;
                    boolean currentPending = ((ContactTransaction) contactless.processor).pending;
                    // All three must match: the same amount and currency with a pending flag of
                    // false before and true now still declines. The amount is compared as an
                    // unboxed long and the currency by String equality.
                    if (((Long) previousAmount.value).longValue() == amountValue
                            && ((String) previousCurrency.value).equals(currencyValue)
                            && previousPending == currentPending) {
                        return results;
                    }
                } catch (ModelNotFoundException e) {
                    // unreadable terminal data counts as a mismatch
                }
                // Reached on any mismatch or when the terminal data could not be read.
                results.add(DeclineReason.CONTEXT_NOT_MATCHING);
            }
        }
        return results;
    }

    public ContextMatchRule(int i) {}
}
