/*
 * Mutable holder filled through setters with an amount, a period index and an email-or-SMS index;
 * every field starts null and keeps whatever value, including null, is passed in.
 */
package app.reminder2;

import java.math.BigDecimal;

public final class EmailOrSmsForm {
    private BigDecimal amount;
    private Integer selectedPeriodServerIndex;
    private Integer selectedEmailOrSmsServerIndex;

    public EmailOrSmsForm() {
    }

    public final void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public final void setSelectedEmailOrSmsServerIndex(Integer selectedEmailOrSmsServerIndex) {
        this.selectedEmailOrSmsServerIndex = selectedEmailOrSmsServerIndex;
    }

    public final void setSelectedPeriodServerIndex(Integer selectedPeriodServerIndex) {
        this.selectedPeriodServerIndex = selectedPeriodServerIndex;
    }
}
