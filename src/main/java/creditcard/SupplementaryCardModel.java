/*
 * Holds a supplementary card's available limit, number, security code and expiry, with no
 * accessors.
 */
package creditcard;

import java.math.BigDecimal;

public final class SupplementaryCardModel {
    private BigDecimal availableLimit;
    private String     cardNo;
    private String     cvv;
    private String     expireDate;
}
