/*
 * Carries the card address selection state: a list of candidate addresses with the index of the
 * selected one, screen info and error messages, whether the address can still be updated, and the
 * courier hand-off status with its address and issue date. There is only an empty constructor and
 * getters, so no method here assigns a field, and each getter can return null unless a value is
 * put in by other means.
 */
package app.card.address;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;

import model4.VersionedModel;
import token.Address;

public final class CardAddressInfo extends VersionedModel {
    @Nullable
    private List<Address> addressList;
    @Nullable
    private String cardAddressChangeInfoMessage;
    @Nullable
    private String cardAddressSelectionInfoMessage;
    /**
     * Tri-state: callers must handle null apart from false, since unboxing a null Boolean throws a
     * NullPointerException.
     */
    @Nullable
    private Boolean isCardAddressUpdatable;
    @Nullable
    private String cardPrintStatusInfoMessage;
    @Nullable
    private Boolean isCardSubmittedToCourier;
    @Nullable
    private String courierAddress;
    @Nullable
    private Date courierIssueDate;
    @Nullable
    private String errorMessage;
    @Nullable
    private String permanentAddressSelectionInfoMessage;
    /**
     * Null means no index is held; check it, and check that addressList is non-null and long
     * enough, before indexing with it.
     */
    @Nullable
    private Integer selectedAddressIndex;
    /**
     * Nullable like the other flags, so compare against Boolean.TRUE rather than unboxing.
     */
    @Nullable
    private Boolean showCardPrintStatusInfoMessage;

    /**
     * Leaves every field null.
     */
    public CardAddressInfo() {
    }

    @Nullable
    private String callInfo;

    @Nullable
    private String updateInfo;
    @Nullable
    public List<Address> getAddressList() {
        return this.addressList;
    }

    @Nullable
    public String getCardAddressChangeInfoMessage() {
        return this.cardAddressChangeInfoMessage;
    }

    @Nullable
    public String getCardAddressSelectionInfoMessage() {
        return this.cardAddressSelectionInfoMessage;
    }

    @Nullable
    public Boolean getIsCardAddressUpdatable() {
        return this.isCardAddressUpdatable;
    }

    @Nullable
    public String getCardPrintStatusInfoMessage() {
        return this.cardPrintStatusInfoMessage;
    }

    @Nullable
    public Boolean getIsCardSubmittedToCourier() {
        return this.isCardSubmittedToCourier;
    }

    @Nullable
    public String getCourierAddress() {
        return this.courierAddress;
    }

    @Nullable
    public Date getCourierIssueDate() {
        return this.courierIssueDate;
    }

    @Nullable
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Nullable
    public String getPermanentAddressSelectionInfoMessage() {
        return this.permanentAddressSelectionInfoMessage;
    }

    @Nullable
    public Integer getSelectedAddressIndex() {
        return this.selectedAddressIndex;
    }

    @Nullable
    public Boolean getShowCardPrintStatusInfoMessage() {
        return this.showCardPrintStatusInfoMessage;
    }
}
