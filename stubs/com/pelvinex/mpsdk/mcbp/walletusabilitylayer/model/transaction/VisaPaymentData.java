/*
 * Stand-in for the payment data of the cloud (Visa) card-payment SDK's transaction log (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. a = currency, c = amount, d = other amount, e = merchant and location; no Visa transaction runs here, so they stay unset.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.model.transaction;

import java.math.BigDecimal;
import java.util.Currency;

public class VisaPaymentData {

    public Currency a;

    public BigDecimal c;

    public BigDecimal d;

    public String e;

    public VisaPaymentData(Object transactionInformation, Object terminalInformation) {
    }
}
