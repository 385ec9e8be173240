/*
 * Holds the details of one card as a model extending BaseInfoModel: display and identity text such
 * as the masked number, brand, club, product codes and schema-toggle texts, plus flags for status
 * and stolen. Most fields have only getters here. Setters exist just for the expire seconds, the
 * selected auth type, status and stolen.
 */
package cardselect;

import model4.BaseInfoModel;
import model4.SelectionItem;

public final class CardInfo extends BaseInfoModel {
    private String authDesc;
    private String cardBrand;
    private String cardProductType;
    private String cardSchemaToggleInformationText;
    private String cardSchemaToggleLabelText;
    private String cardType;
    /**
     * Nullable, so null means no value was set, unlike the primitive status and stolen flags,
     * which default to false.
     */
    private Integer closedExpireSecond;
    private String clubCode;
    private String clubName;
    private String maskedCardNo;
    private String productCode;
    private String schemaInfoTextForExceptionalCard;
    /**
     * This is model4.SelectionItem, not the generic SelectionItem of package selection.
     */
    private SelectionItem selectedAuthType;
    private String selectedCardSchema;
    private Boolean showCardSchemaToggle;
    /**
     * Kept as a primitive, so it starts as false; getStatus boxes it and setStatus unboxes its
     * argument.
     */
    private boolean status;
    private boolean stolen;

    public final String getAuthDesc() {
        return this.authDesc;
    }

    public final String getCardProductType() {
        return this.cardProductType;
    }

    public final String getCardSchemaToggleInformationText() {
        return this.cardSchemaToggleInformationText;
    }

    public final String getCardSchemaToggleLabelText() {
        return this.cardSchemaToggleLabelText;
    }

    public final Integer getClosedExpireSecond() {
        return this.closedExpireSecond;
    }

    public final String getCardBrand() {
        return this.cardBrand;
    }

    public final String getCardType() {
        return this.cardType;
    }

    public final String getClubCode() {
        return this.clubCode;
    }

    public final String getClubName() {
        return this.clubName;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    public final String getMaskedCardNo() {
        return this.maskedCardNo;
    }

    public final String getSchemaInfoTextForExceptionalCard() {
        return this.schemaInfoTextForExceptionalCard;
    }

    public final SelectionItem getSelectedAuthType() {
        return this.selectedAuthType;
    }

    public final String getSelectedCardSchema() {
        return this.selectedCardSchema;
    }

    /**
     * Can return null, unlike getStatus, which wraps a primitive and never returns null.
     */
    public final Boolean getShowCardSchemaToggle() {
        return this.showCardSchemaToggle;
    }

    public final Boolean getStatus() {
        return Boolean.valueOf(this.status);
    }

    public final boolean getStolen() {
        return this.stolen;
    }

    public final void setClosedExpireSecond(Integer closedExpireSecond) {
        this.closedExpireSecond = closedExpireSecond;
    }

    public final void setSelectedAuthType(SelectionItem selectionItem) {
        this.selectedAuthType = selectionItem;
    }

    /**
     * Unboxing means a null argument throws NullPointerException and leaves the previous value
     * unchanged.
     */
    public final void setStatus(Boolean status) {
        this.status = status.booleanValue();
    }

    public final void setStolen(boolean stolen) {
        this.stolen = stolen;
    }
}
