/*
 * Holds a debit card's available limit, expiry date and masked card number, with no accessors.
 */
package creditcard;

import java.math.BigDecimal;

public final class DebitCardModel {
    private BigDecimal availableLimit;
    private String     expiryDate;
    private String     maskedCardNo;
}
