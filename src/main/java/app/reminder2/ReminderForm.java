/*
 * Mutable form for a reminder: on/off switches for email and SMS, each with its own selected
 * index, plus period, product reminder and amount. All fields start null, and only the two
 * switches have getters, so a switch read before it is set comes back null.
 */
package app.reminder2;

import java.math.BigDecimal;

public final class ReminderForm {
    /**
     * Boolean wrapper, so getEmailSwitch returns null until set; unboxing that value directly, as
     * in an if condition, throws NullPointerException.
     */
    private Boolean emailSwitch;
    private Integer selectedEmailServerIndex;
    private Integer selectedPeriodServerIndex;
    private Integer selectedProductReminderServerIndex;
    /**
     * Same as the email switch: null until set, so check it before unboxing.
     */
    private Boolean smsSwitch;
    private Integer selectedSmsServerIndex;
    private BigDecimal amount;

    public final Boolean getEmailSwitch() {
        return this.emailSwitch;
    }

    public final Boolean getSmsSwitch() {
        return this.smsSwitch;
    }

    public final void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public final void setEmailSwitch(Boolean emailSwitch) {
        this.emailSwitch = emailSwitch;
    }

    public final void setSelectedEmailServerIndex(Integer selectedEmailServerIndex) {
        this.selectedEmailServerIndex = selectedEmailServerIndex;
    }

    public final void setSelectedPeriodServerIndex(Integer selectedPeriodServerIndex) {
        this.selectedPeriodServerIndex = selectedPeriodServerIndex;
    }

    public final void setSelectedProductReminderServerIndex(Integer selectedProductReminderServerIndex) {
        this.selectedProductReminderServerIndex = selectedProductReminderServerIndex;
    }

    public final void setSelectedSmsServerIndex(Integer selectedSmsServerIndex) {
        this.selectedSmsServerIndex = selectedSmsServerIndex;
    }

    public final void setSmsSwitch(Boolean smsSwitch) {
        this.smsSwitch = smsSwitch;
    }

    public ReminderForm() {
    }
}
