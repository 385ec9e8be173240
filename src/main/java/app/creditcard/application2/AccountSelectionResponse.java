/*
 * Holds an address and e-mail string, a selected brand string, three boxed availability flags, a
 * net-shopping flag and two DebitAccount lists split into main and other accounts. Nothing here
 * assigns the fields, so every getter yields null until they are filled from outside the class.
 */
package app.creditcard.application2;

import app.card.DebitAccount;
import java.util.List;
import model4.VersionedModel;

public final class AccountSelectionResponse extends VersionedModel {
    private String address;

    /**
     * The flags are boxed Boolean, so null means unset; test them with Boolean.TRUE.equals(...)
     * rather than unboxing, which throws NullPointerException on null.
     */
    private Boolean fenerbahceCardAvailable;

    private Boolean hepsiburadaCardAvailable;

    private Boolean kocAilemAvailable;

    private Boolean netShoppingAuth;

    private String selectedBrand;

    private List<DebitAccount> selectedMainAccountList;

    private List<DebitAccount> selectedOtherAccountList;

    private String eMail;

    public final String getAddress() {
        return address;
    }

    public final Boolean getFenerbahceCardAvailable() {
        return fenerbahceCardAvailable;
    }

    public final Boolean getHepsiburadaCardAvailable() {
        return hepsiburadaCardAvailable;
    }

    public final Boolean getKocAilemAvailable() {
        return kocAilemAvailable;
    }

    public final Boolean getNetShoppingAuth() {
        return netShoppingAuth;
    }

    public final String getSelectedBrand() {
        return selectedBrand;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public final List<DebitAccount> getSelectedMainAccountList() {
        return selectedMainAccountList;
    }

    public final List<DebitAccount> getSelectedOtherAccountList() {
        return selectedOtherAccountList;
    }

    public final String getEMail() {
        return eMail;
    }
}
