/*
 * Read-only installment details for display: cancel and info messages, an amount with its label,
 * and a flag for whether the installment is shown.
 */
package app.checkout.model;

import java.math.BigDecimal;

public final class InstallmentInfo {
    private String cancelMessage;
    private String infoMessage;
    private BigDecimal installmentAmount;
    private String installmentCurr;
    private String installmentLabel;
    /**
     * Boxed, so null is possible; Boolean.TRUE.equals avoids an unboxing exception when this is
     * read.
     */
    private Boolean showInstallment;

    public final String getCancelMessage() {
        return cancelMessage;
    }

    public final String getInfoMessage() {
        return infoMessage;
    }

    public final BigDecimal getInstallmentAmount() {
        return installmentAmount;
    }

    public final String getInstallmentLabel() {
        return installmentLabel;
    }

    public final Boolean getShowInstallment() {
        return showInstallment;
    }
}
