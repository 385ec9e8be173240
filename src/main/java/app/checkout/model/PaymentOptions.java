/*
 * Read-only set of card payment settings: contactless and digital slip toggles with matching show
 * flags, e-commerce and mail order authorization, a foreign statement flag, and an order type list
 * with a selected index. All flags are boxed Booleans and the index is a boxed Integer, so any of
 * them may be null and must be checked before unboxing.
 */
package app.checkout.model;

import java.util.List;

import model4.ValueSelectionItem;

public final class PaymentOptions {
    private Boolean contactlessFeatureEnabled;
    private Boolean digitalSlipSettingEnabled;
    private String digitalSlipStatusDesc;
    private Boolean ecommerceAuthorization;
    private Boolean isForeignStmtInstructed;
    private Boolean isZeroLimitCard;
    private Boolean mailOrderAuthorization;
    private List<ValueSelectionItem> orderTypeList;
    /**
     * Nothing in this class checks this index against orderTypeList's size, and a null value means
     * no selection was supplied.
     */
    private Integer selectedOrderTypeIdx;

    /**
     * The show flags are stored separately from the enabled flags above, so a feature can be
     * hidden while enabled or shown while disabled.
     */
    private Boolean showContactlessFeature;
    private Boolean showDigitalSlipSetting;

    public final Boolean getContactlessFeatureEnabled() {
        return contactlessFeatureEnabled;
    }

    public final Boolean getDigitalSlipSettingEnabled() {
        return digitalSlipSettingEnabled;
    }

    public final String getDigitalSlipStatusDesc() {
        return digitalSlipStatusDesc;
    }

    public final Boolean getEcommerceAuthorization() {
        return ecommerceAuthorization;
    }

    public final Boolean getIsForeignStmtInstructed() {
        return isForeignStmtInstructed;
    }

    public final Boolean getMailOrderAuthorization() {
        return mailOrderAuthorization;
    }

    public final List<ValueSelectionItem> getOrderTypeList() {
        return orderTypeList;
    }

    public final Integer getSelectedOrderTypeIdx() {
        return selectedOrderTypeIdx;
    }

    public final Boolean getShowContactlessFeature() {
        return showContactlessFeature;
    }

    public final Boolean getShowDigitalSlipSetting() {
        return showDigitalSlipSetting;
    }
}
