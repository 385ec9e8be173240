/*
 * Plain, unversioned holder for a payment outcome: a Double amount, a debit card indicator string
 * and a result string.
 */
package io.codevo.wallet.pay.alrivan.models.response;

public class EtisanPaymentResult {
    /**
     * The amount is a binary Double, so decimal values may not be exact, and it should be rounded
     * or formatted before display.
     */
    private Double amount;
    private String debitCardIndicator;
    private String result;

    public Double getAmount() {
        return amount;
    }

    public String getDebitCardIndicator() {
        return debitCardIndicator;
    }

    public String getResult() {
        return result;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDebitCardIndicator(String debitCardIndicator) {
        this.debitCardIndicator = debitCardIndicator;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
