/*
 * Read-only virtual debit card data. The getters expose available limit, card number, club code
 * and club name, and the class has no setters.
 */
package cardinfo;

import java.math.BigDecimal;

public final class VirtualDebitCard {

    private BigDecimal availableLimit;

    private String cardBrand;

    private String cardNo;

    private String clubCode;

    private String clubName;

    private String curr;

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    public final String getCardNo() {
        return this.cardNo;
    }

    public final String getClubCode() {
        return this.clubCode;
    }

    public final String getClubName() {
        return this.clubName;
    }
}
