/*
 * Stand-in for the payment data of the Mastercard card-payment SDK's transaction log (an outside
 * maker's HCE SDK type that misses the SDK's R8-repackaged internals). Only the members the app's
 * code uses; no Mastercard transaction runs here, so they stay unset.
 */
package app.payment;

import java.math.BigDecimal;
import java.util.Currency;

import outcome.CardOutcome;
import outcome.SecureDataKey;

public final class PaymentData {

    public BigDecimal amount;

    public BigDecimal otherAmount;

    public Currency currency;

    public String merchantAndLocation;

    public PaymentData(CardOutcome outcome, SecureDataKey secureDataKey) {
    }
}
