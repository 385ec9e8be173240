/*
 * Carries what opening a card needs: addresses and e-mail strings, SelectionItem and
 * ValueSelectionItem choice lists, the approved limit, the CardProduct list, several product id
 * strings, a CardOptions model, and a zero-limit flag with its ZeroLimitCardTexts. It extends
 * TypedResponse, so the type string comes along. The getters return stored references unchanged,
 * and nothing here sets a field.
 */
package app.creditcard.application2;

import app.card.model.CardOptions;
import app.card.model.CardProduct;
import java.math.BigDecimal;
import java.util.List;
import model4.SelectionItem;
import model4.ValueSelectionItem;
import token.Address;

public final class CardOpeningResponse extends TypedResponse {

    private List<Address> addressList;

    private BigDecimal approvedLimit;

    private String autoLimitIncreaseAgreementText;

    private String autoLimitIncreaseInfoMessage;

    private List<SelectionItem> autoLimitIncreaseList;

    private List<CardProduct> cardList;

    private String cardSettingsInfoMessage;

    private String emailInfoText;

    /**
     * E-mails here are plain strings, unlike the SelectionItem lists used for e-mails in
     * ContactInfoResponse and BannerConfigResponse, so they cannot be passed to code expecting
     * SelectionItem.
     */
    private List<String> emailList;

    private List<SelectionItem> extreDeliveryTypeList;

    private List<ValueSelectionItem> extrePeriodList;

    /**
     * Kept as a CardOptions object; it may be null, and nothing here checks that it agrees with
     * cardList.
     */
    private CardOptions incompleteCreditCardOpeningModel;

    private String internetShoppingAuthInfoMessage;

    private List<SelectionItem> internetShoppingAuthTypeList;

    private String kocAilemProductId;

    private String kocAilemContractHtml;

    private String opetProductId;

    private String opetContractHtml;

    private String playStudentProductId;
    /**
     * enabledProductId and disabledProductId are plain strings with no check that they name an
     * entry in cardList, so lookups against that list must handle a miss.
     */
    private String enabledProductId;
    private String disabledProductId;

    /**
     * The flag and zeroLimitCardModel are held independently; a true flag does not guarantee the
     * texts object is present, so read the model only after a null check.
     */
    private Boolean isZeroLimitCard;

    private ZeroLimitCardTexts zeroLimitCardModel;

    /** The note under the application form (CreditCardUsageFragment's footerText). */
    private String footerText;

    public final String getFooterText() {
        return footerText;
    }

    /* ***************************************************
                        Getters                          */

    public final List<Address> getAddressList() {
        return addressList;
    }

    public final BigDecimal getApprovedLimit() {
        return approvedLimit;
    }

    public final String getAutoLimitIncreaseAgreementText() {
        return autoLimitIncreaseAgreementText;
    }

    public final String getAutoLimitIncreaseInfoMessage() {
        return autoLimitIncreaseInfoMessage;
    }

    public final List<SelectionItem> getAutoLimitIncreaseList() {
        return autoLimitIncreaseList;
    }

    public final String getCardSettingsInfoMessage() {
        return cardSettingsInfoMessage;
    }

    public final List<CardProduct> getCardList() {
        return cardList;
    }

    public final String getEmailInfoText() {
        return emailInfoText;
    }

    public final List<String> getEmailList() {
        return emailList;
    }

    public final List<SelectionItem> getExtreDeliveryTypeList() {
        return extreDeliveryTypeList;
    }

    public final List<ValueSelectionItem> getExtrePeriodList() {
        return extrePeriodList;
    }

    public final CardOptions getIncompleteCreditCardOpeningModel() {
        return incompleteCreditCardOpeningModel;
    }

    public final String getInternetShoppingAuthInfoMessage() {
        return internetShoppingAuthInfoMessage;
    }

    public final List<SelectionItem> getInternetShoppingAuthTypeList() {
        return internetShoppingAuthTypeList;
    }

    public final String getKocAilemProductId() {
        return kocAilemProductId;
    }

    public final String getOpetProductId() {
        return opetProductId;
    }

    public final Boolean getIsZeroLimitCard() {
        return isZeroLimitCard;
    }

    public final ZeroLimitCardTexts getZeroLimitCardModel() {
        return zeroLimitCardModel;
    }

    public final String getEnabledProductId() {
        return enabledProductId;
    }

    public final String getDisabledProductId() {
        return disabledProductId;
    }
}
