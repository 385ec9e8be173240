/*
 * Holds the currency record, amount state and approval flag of an earlier tap. toString returns a
 * fixed name and throws NullPointerException if tapRecord or tapProcessingState is null.
 */
package app.payment.cryptogram;

import app.binding.amount.PaymentUtils;

import app.emv.tags.AmountAuthorizedTag;
import app.emv.tags.CurrencyCode;

public final class PreviousTapContext {
    public CurrencyCode tapRecord;
    public AmountAuthorizedTag tapProcessingState;
    public boolean tapApproved;

    @Override
    public final String toString() {
        PaymentUtils.getCachedConfig();
        String.format(this.tapRecord.toString(), new Object[0]);
        String.format(this.tapProcessingState.toString());
        String.format(String.valueOf(this.tapApproved));
        return "PreviousTapContext";
    }
}
