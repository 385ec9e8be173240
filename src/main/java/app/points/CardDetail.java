package app.points;

import java.math.BigDecimal;
import java.util.Date;

import model4.BaseInfoModel;

/**
 * Describes the general properties of a card (masked card number, product/club
 * information and balances).
 */
public final class CardDetail extends BaseInfoModel {

    private String maskedCardNo;

    private String clubCode;

    private String cardBrand;

    private String embossName;

    private String clubName;

    private BigDecimal cashLimitAvailable;

    private Date billDate;

    private BigDecimal currentDebt;

    private String productCode;

    private BigDecimal availableLimit;

    /**
     * A boxed Boolean can be null, while the primitive isSuppCard below is false when never set.
     */
    private Boolean isBusinessCard;

    private boolean isSuppCard;

    /**
     * The class does no masking itself; the value is returned as stored.
     */
    public String getMaskedCardNo() {
        return maskedCardNo;
    }

    public String getClubCode() {
        return clubCode;
    }

    public String getClubName() {
        return clubName;
    }

    public String getProductCode() {
        return productCode;
    }
}
