/*
 * Request gathering an entire card application on top of BaseRequest: delivery addresses, card
 * brand, e-mail, several confirmations, option indexes and a virtual-card flag. Every field is a
 * nullable object that stays null until its setter runs, so unset choices are distinct from false
 * or index 0.
 */
package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import app.card.model.CardBrand;
import contact.form.EmailInput;
import model4.BaseRequest;
import token.Address2;

public final class OnlineCardApplicationRequest extends BaseRequest {

    /**
     * Card delivery and extre delivery use separate Address2 fields, so they can hold different
     * addresses or the same instance set twice.
     */
    private Address2 cardDeliveryAddress;

    private CardBrand cardSchemeBrand;

    private EmailInput emailModel;

    private Address2 extreDeliveryAddress;

    /**
     * The confirmation fields are boxed Booleans, so null means no answer rather than a refusal.
     */
    private Boolean kksConfirm;

    private Boolean kocAilemKvkkConfirm;

    private Integer kvkkActionTypeIndex;

    private Boolean marketingPermissionConfirm;

    private Boolean paroConfirm;

    private Integer selectedAutoLimitIncreaseIndex;

    /**
     * Has no setter taking a value; it is either null or 2, the value written by
     * setDefaultAutoPaymentOrderType.
     */
    private Integer selectedAutoPaymentOrderTypeIndex;

    private Integer selectedCardIndex;

    private Integer selectedExtreDeliveryTypeIndex;

    private Integer selectedExtrePeriodIndex;

    private Integer selectedInternetShoppingAuthIndex;

    private Boolean virtualCard;

    public OnlineCardApplicationRequest() {
    }

    public final void setCardDeliveryAddress(Address2 address2) {
        this.cardDeliveryAddress = address2;
    }

    public final void setCardSchemeBrand(CardBrand cardBrand) {
        this.cardSchemeBrand = cardBrand;
    }

    public final void setEmailModel(EmailInput emailInput) {
        this.emailModel = emailInput;
    }

    public final void setExtreDeliveryAddress(Address2 address2) {
        this.extreDeliveryAddress = address2;
    }

    public final void setKksConfirm(Boolean confirm) {
        this.kksConfirm = confirm;
    }

    public final void setKocAilemKvkkConfirm(Boolean confirm) {
        this.kocAilemKvkkConfirm = confirm;
    }

    public final void setKvkkActionTypeIndex(Integer no) {
        this.kvkkActionTypeIndex = no;
    }

    public final void setMarketingPermissionConfirm(Boolean confirm) {
        this.marketingPermissionConfirm = confirm;
    }

    public final void setParoConfirm(Boolean confirm) {
        this.paroConfirm = confirm;
    }

    public final void setSelectedAutoLimitIncreaseIndex(Integer no) {
        this.selectedAutoLimitIncreaseIndex = no;
    }

    /**
     * Writes the fixed index 2 into selectedAutoPaymentOrderTypeIndex and is the only way to set
     * it; calling it more than once has the same effect as calling it once.
     */
    public final void setDefaultAutoPaymentOrderType() {
        this.selectedAutoPaymentOrderTypeIndex = 2;
    }

    public final void setSelectedExtreDeliveryTypeIndex(Integer no) {
        this.selectedExtreDeliveryTypeIndex = no;
    }

    public final void setSelectedExtrePeriodIndex(Integer no) {
        this.selectedExtrePeriodIndex = no;
    }

    public final void setSelectedInternetShoppingAuthIndex(Integer no) {
        this.selectedInternetShoppingAuthIndex = no;
    }

    public final void setVirtualCard(Boolean virtualCard) {
        this.virtualCard = virtualCard;
    }

    public final void setSelectedCardIndex(Integer no) {
        this.selectedCardIndex = no;
    }
}
