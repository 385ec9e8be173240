/*
 * Holds the figures of an installment plan: the institution, the shopping amount, the number of
 * installments, the monthly and total amounts, the first installment date, and a QR remaining
 * time. Each value is exposed read-only through a getter.
 */
package app.installment;

import model4.BaseInfoModel;

import java.math.BigDecimal;

public final class InstallmentDetails extends BaseInfoModel {

    private String firstInstallmentDate;
    private String institution;
    /**
     * Maturity is an Integer here, unlike the BigDecimal maturity in CreditApplicationInfo and
     * PersonalInfoForm.
     */
    private Integer maturity;
    private BigDecimal monthlyInstallmentAmount;
    private BigDecimal shoppingAmount;
    /**
     * The units of this remaining time are not set in this class. It is a nullable Integer, so
     * unboxing it into an int throws NullPointerException when it is unset.
     */
    private Integer qrRemainingTime;
    private BigDecimal totalInstallmentAmount;

    public final String getFirstInstallmentDate() {
        return this.firstInstallmentDate;
    }

    public final String getInstitution() {
        return this.institution;
    }

    public final Integer getMaturity() {
        return this.maturity;
    }

    public final BigDecimal getMonthlyInstallmentAmount() {
        return this.monthlyInstallmentAmount;
    }

    public final BigDecimal getShoppingAmount() {
        return this.shoppingAmount;
    }

    public final Integer getQrRemainingTime() {
        return this.qrRemainingTime;
    }

    public final BigDecimal getTotalInstallmentAmount() {
        return this.totalInstallmentAmount;
    }

}
