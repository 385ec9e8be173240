/*
 * Virtual card data that, unlike the other card models, has setters, so a caller can fill an
 * instance one field at a time. It holds the card number, CVV, expiry date, currency, masked main
 * card number and available limit.
 */
package app.models.card;

import java.math.BigDecimal;

public final class VirtualCardInfo {
    private String virtualCardNo;
    private String cvv;
    private String expDate;
    private String curr;
    private String maskedMainCardNo;
    private BigDecimal availableLimit;

    public final BigDecimal getAvailableLimit() {
        return availableLimit;
    }

    public final String getCvv() {
        return cvv;
    }

    public final String getExpDate() {
        return expDate;
    }

    public final String getMaskedMainCardNo() {
        return maskedMainCardNo;
    }

    public final String getVirtualCardNo() {
        return virtualCardNo;
    }


    /**
     * Stores the reference it is given. BigDecimal is immutable, so the caller cannot later change
     * this limit through its own copy.
     */
    public final void setAvailableLimit(BigDecimal availableLimit) {
        this.availableLimit = availableLimit;
    }

    public final void setCurr(String curr) {
        this.curr = curr;
    }

    public final void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public final void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public final void setMaskedMainCardNo(String maskedMainCardNo) {
        this.maskedMainCardNo = maskedMainCardNo;
    }

    public final void setVirtualCardNo(String virtualCardNo) {
        this.virtualCardNo = virtualCardNo;
    }
}
