/*
 * Supplies address and e-mail choices, two DebitAccount lists held as tlAccountList and
 * foreignAccountList, three availability flags each paired with a banner text, card-schema banner
 * and toggle texts, and a contract-page flag. Only getters are present, so every value is whatever
 * was placed in the field from outside and is null until then.
 */
package app.creditcard.application2;

import app.card.DebitAccount;
import java.util.List;
import model4.SelectionItem;
import model4.VersionedModel;
import token.Address;

public final class BannerConfigResponse extends VersionedModel {

    private List<Address> addressList;

    private String cardSchemaBannerInformationText;

    private String cardSchemaToggleInformationText;

    private String cardSchemaToggleLabelText;

    /**
     * Each availability flag has a matching banner text field; the two are independent, so a true
     * flag may come with a null text and callers should check both.
     */
    private Boolean fenerbahceCardAvailable;

    private String fenerbahceCardBannerText;

    private List<DebitAccount> foreignAccountList;

    private Boolean hepsiburadaCardAvailable;

    private String hepsiburadaCardBannerText;

    private Boolean kocAilemAvailable;

    private String kocAilemBannerText;

    private Boolean showContractPage;

    private List<DebitAccount> tlAccountList;

    private List<SelectionItem> eMailList;

    private Boolean showCardSchemaToggle;

    public final List<Address> getAddressList() {
        return addressList;
    }

    public final String getCardSchemaBannerInformationText() {
        return cardSchemaBannerInformationText;
    }

    public final String getCardSchemaToggleInformationText() {
        return cardSchemaToggleInformationText;
    }

    public final String getCardSchemaToggleLabelText() {
        return cardSchemaToggleLabelText;
    }

    public final Boolean getFenerbahceCardAvailable() {
        return fenerbahceCardAvailable;
    }

    public final String getFenerbahceCardBannerText() {
        return fenerbahceCardBannerText;
    }

    public final List<DebitAccount> getForeignAccountList() {
        return foreignAccountList;
    }

    public final Boolean getHepsiburadaCardAvailable() {
        return hepsiburadaCardAvailable;
    }

    public final String getHepsiburadaCardBannerText() {
        return hepsiburadaCardBannerText;
    }

    public final Boolean getKocAilemAvailable() {
        return kocAilemAvailable;
    }

    public final String getKocAilemBannerText() {
        return kocAilemBannerText;
    }

    public final Boolean getShowContractPage() {
        return showContractPage;
    }

    /**
     * Returns the stored list itself, so callers that sort or filter it change this object; copy
     * it first when a private version is needed.
     */
    public final List<DebitAccount> getTlAccountList() {
        return tlAccountList;
    }

    public final List<SelectionItem> getEMailList() {
        return eMailList;
    }
}
