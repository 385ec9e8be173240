/*
 * Read-only model for a supplementary card and its main card. It holds the owner, the main card
 * number, the debts, the card's own total and usable limits, and available points with a currency
 * code. The class defines no setters.
 */
package card4;

import java.math.BigDecimal;

import model4.BaseModel;

public final class SupplementaryCardInfo
        extends BaseModel {

    private String mainCardNo;
    private String maskedCardNo;
    private String cardOwner;
    private String cardBrand;
    private String clubCode;
    private String currency;
    /**
     * Kart Borç
     */
    private BigDecimal currentDebt;
    /**
     * Güncel borç + Taksit
     */
    private BigDecimal totalDebt;
    /**
     * Ek kartın toplam limiti
     */
    private BigDecimal suppCardLimit;
    /**
     * Ek kartın kullanılabilir limiti
     */
    private BigDecimal suppCardUsableLimit;
    /**
     * Ek kartın kullanılabilir worldpuan miktarı
     */
    private BigDecimal availableWorldpoint;
    private String infoMessage;

    public final BigDecimal getAvailableWorldpoint() {
        return this.availableWorldpoint;
    }

    public final String getCardOwner() {
        return this.cardOwner;
    }

    public final String getCurrency() {
        return this.currency;
    }

    /**
     * Compare these BigDecimal amounts with compareTo rather than equals, which also compares
     * scale, so 5.0 and 5.00 differ.
     */
    public final BigDecimal getCurrentDebt() {
        return this.currentDebt;
    }

    public final String getMainCardNo() {
        return this.mainCardNo;
    }

    /**
     * This is the supplementary card's own total limit. The spendable part is
     * getSuppCardUsableLimit.
     */
    public final BigDecimal getSuppCardLimit() {
        return this.suppCardLimit;
    }

    public final BigDecimal getSuppCardUsableLimit() {
        return this.suppCardUsableLimit;
    }

    public final BigDecimal getTotalDebt() {
        return this.totalDebt;
    }
}
