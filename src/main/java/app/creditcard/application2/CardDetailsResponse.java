/*
 * Summarises a card: approved limit and income as BigDecimal, a CardBrand, delivery address
 * strings, extre type and period strings, the applicant's education, occupation and work area, and
 * a nested ContractDocumentsResponse. Two boxed flags, isApplicationFieldsHidden and
 * isZeroLimitCard, may be null, so test them with Boolean.TRUE.equals rather than unboxing.
 */
package app.creditcard.application2;

import app.card.model.CardBrand;
import java.math.BigDecimal;
import model4.VersionedModel;

public final class CardDetailsResponse extends VersionedModel {
    private BigDecimal approvedLimit;

    private String autoLimitIncrease;

    private String cardDeliveryAddress;

    private CardBrand cardSchemeBrand;

    private String contactlessInfo;

    /**
     * The document requirements are not held on this class but in the nested
     * ContractDocumentsResponse; when contractResponse is null none of its flags can be read, so
     * callers check it before reaching into it.
     */
    private ContractDocumentsResponse contractResponse;

    private String educationStatus;

    private String email;

    private String extreDeliveryAddress;

    private String extreDeliveryType;

    private String extrePeriod;

    private BigDecimal income;

    private String internetShoppingAuth;

    private String occupation;

    private String virtualCard;

    private String workArea;

    private String cardProductId;

    private Boolean isApplicationFieldsHidden;

    /**
     * Nothing here links this flag to approvedLimit, so a zero amount and a true flag are separate
     * facts; test a BigDecimal for zero with signum() == 0, since equals(BigDecimal.ZERO) is false
     * for 0.00.
     */
    private Boolean isZeroLimitCard;

    public final Boolean getIsApplicationFieldsHidden() {
        return isApplicationFieldsHidden;
    }

    public final BigDecimal getApprovedLimit() {
        return approvedLimit;
    }

    public final String getAutoLimitIncrease() {
        return autoLimitIncrease;
    }

    public final String getCardDeliveryAddress() {
        return cardDeliveryAddress;
    }

    public final CardBrand getCardSchemeBrand() {
        return cardSchemeBrand;
    }

    public final String getContactlessInfo() {
        return contactlessInfo;
    }

    public final ContractDocumentsResponse getContractResponse() {
        return contractResponse;
    }

    public final String getEducationStatus() {
        return educationStatus;
    }

    public final String getEmail() {
        return email;
    }

    public final String getExtreDeliveryAddress() {
        return extreDeliveryAddress;
    }

    public final String getExtreDeliveryType() {
        return extreDeliveryType;
    }

    public final String getExtrePeriod() {
        return extrePeriod;
    }

    public final BigDecimal getIncome() {
        return income;
    }

    public final String getInternetShoppingAuth() {
        return internetShoppingAuth;
    }

    public final String getOccupation() {
        return occupation;
    }

    public final String getVirtualCard() {
        return virtualCard;
    }

    public final String getWorkArea() {
        return workArea;
    }

    public final Boolean getIsZeroLimitCard() {
        return isZeroLimitCard;
    }
}
