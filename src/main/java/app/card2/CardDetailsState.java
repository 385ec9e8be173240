/*
 * Holds one card application's details as final fields copied once from CardApplicationDetails in
 * the constructor. It also holds a completed flag that only ever moves to TRUE, raised by
 * DetailsCallback when the confirm request succeeds. The copied values never change afterwards, so
 * a new state must be built to reflect new details.
 */
package app.card2;

import java.math.BigDecimal;

import app.application2.CardApplicationDetails;
import app.viewmodel3.SmsViewModel;

public final class CardDetailsState extends SmsViewModel {
    public final String accountId;
    public final String adminCharge;
    public final String address;
    public final String balance;
    public final String birthPlace;
    public final String cardNo;
    public final Boolean cardQaIssue;
    public final String cardType;
    public final BigDecimal code;
    public final String creationDate;
    public final BigDecimal creditLimit;
    public final String deliveryType;
    public final String dueDate;
    public final String email;
    public final String expiryDate;
    public final String maritalStatus;
    public final String payment;
    public final String phoneNumber;
    public final String reference;
    public final String statementType;
    public final String workAddress;
    public final String workPhone;

    /** Set to TRUE when the confirm request has succeeded; the approval screen observes it. */
    public final androidx.lifecycle.MutableLiveData<Boolean> completed = new androidx.lifecycle.MutableLiveData<>();

    /** Called by DetailsCallback on success. */
    public final void onRequestCompleted() {
        // LiveData.setValue must run on the main thread, so onSuccess has to be delivered there.
        this.completed.setValue(Boolean.TRUE);
    }

    /**
     * Each field takes the value of a getter with a different name, for example cardNo from
     * getCurrency() and balance from getCardSendingAdress(), so read the assignments rather than
     * the field names.
     */
    public CardDetailsState(CardApplicationDetails details) {
        this.cardNo = details.getCurrency();
        this.balance = details.getCardSendingAdress();
        this.dueDate = details.getEkstreSendingAdress();
        this.statementType = details.getStatementType();
        this.deliveryType = details.getDeliveryType();
        this.code = details.getLimit();
        this.payment = details.getLimitAutoIncreaseInfo();
        // A Boolean, not boolean, so a null from the details stays null here.
        this.cardQaIssue = details.getShowPersonalInfo();
        this.accountId = details.getProfession();
        this.cardType = details.getEducation();
        this.phoneNumber = details.getMobilePhone();
        this.email = details.getNetShoppingAuth();
        this.address = details.getWorkArea();
        this.workPhone = details.getWorkPhone();
        this.workAddress = details.getWorkAddress();
        // creditLimit and code keep the BigDecimal type of getMonthlyIncome() and getLimit().
        this.creditLimit = details.getMonthlyIncome();
        this.creationDate = details.getWorkTitle();
        this.expiryDate = details.getInstitution();
        this.adminCharge = details.getAdminCharge();
        this.reference = details.getResidence();
        this.birthPlace = details.getBirthPlace();
        this.maritalStatus = details.getMaritalStatus();
    }
}
