package app.points;

import java.math.BigDecimal;
import java.util.Date;

import model4.BaseInfoModel;

/**
 * Describes a campaign discount that was applied to a card transaction.
 */
public final class PointTransactionDiscount extends BaseInfoModel {

    /**
     * java.util.Date is mutable, and the getter returns the stored instance.
     */
    private Date trxDate;

    private String merchantName;

    /**
     * The transaction and discount amounts each carry their own currency field, and nothing here
     * makes them equal. Check both before combining the amounts.
     */
    private BigDecimal txnAmount;

    private String txnCurrency;

    private BigDecimal discountAmount;

    private String discountCurrency;

    private String brandName;

    private String campaignName;

    public String getCampaignName() {
        return campaignName;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountCurrency() {
        return discountCurrency;
    }

    public Date getTrxDate() {
        return trxDate;
    }

    public BigDecimal getTxnAmount() {
        return txnAmount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getTxnCurrency() {
        return txnCurrency;
    }
}
