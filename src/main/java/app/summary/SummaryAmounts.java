/*
 * Plain mutable holder of public BigDecimal amount fields with no logic of its own. None of its
 * fields is set in this class, so each one starts null until it is assigned, and readers must
 * handle unset values.
 */
package app.summary;

import java.math.BigDecimal;

import app.viewmodel3.BaseViewModel2;

public final class SummaryAmounts extends BaseViewModel2 {
    public BigDecimal metalOuncesAmount;
    public BigDecimal standardOuncesAmount;
    public BigDecimal grossAmount;
    public BigDecimal netAmount;
    public BigDecimal diamondOuncesAmount;
    public BigDecimal feeAmount;
    public BigDecimal taxAmount;
    public BigDecimal discountAmount;
    public BigDecimal vatAmount;
    public BigDecimal totalAmount;
    public BigDecimal standardAmount;
    public BigDecimal principalAmount;
    public BigDecimal metalAmount;
    public BigDecimal diamondAmount;
    // Rows of the debit card limit info screen (SummaryLabelsBinding) beside the ones above.
    public BigDecimal pendingAmount;
    public BigDecimal refundAmount;
    public BigDecimal minimumAmount;
    public BigDecimal reserveAmount;
    public BigDecimal balanceAmount;
    public BigDecimal chargebackAmount;
    public BigDecimal settledAmount;
    public BigDecimal maximumAmount;
}
