/*
 * Holds the state of the payment screen and starts its requests, each answered by a callback class
 * that writes into the LiveData fields here. requestPaymentInfo loads accounts and cards into
 * paymentInfo and cardDetails. selectAccount or selectCard records the chosen payment source, and
 * selectAccount also requests the commission. submitPayment then asks for point details when the
 * card details allow point usage. selectionType says which source is in use, and checkErrors uses
 * it to drop the validation error of the unused source.
 */
package fuel.payment;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetCommissionRequestDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentPrepaidCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.payment.picker.AccountItem;

import app.validation.annotations.ValueAnnotation;

import app.viewmodel3.BaseViewModel2;

import app.binding2.AnnotationScanner;
import app.binding2.BindingItem;

import model4.LoadState;

import app.livedata.SingleEventLiveData;

import app.pay.cards.TransactionInfo;

import notification.PaymentStatus;

import fuel.request.DetailRequest;
import fuel.request.PaymentRequest2;

import app.points3.GetPointDetailsResponseDto;
import app.points3.PaymentAccountsState;
import app.points3.PaymentListItem;
import app.points3.PaymentPollingState;

import retrofit2.Call;

import app.telemetry.CollectionUtils;

import validation4.NotBlank;
import validation4.NotNull;

public final class PaymentViewModel extends BaseViewModel2 {

    /**
     * Scans annotated fields for validation errors; checkErrors runs it on this object and on any
     * extra objects.
     */
    public final AnnotationScanner validator = new AnnotationScanner.Builder().build();

    public final MutableLiveData<GetPointDetailsResponseDto> submitResult = new MutableLiveData<>();

    public final MutableLiveData<PaymentStatus> paymentDetails = new MutableLiveData<>();

    public final MutableLiveData<BigDecimal> commission = new MutableLiveData<>();

    public final MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> cardSelectionEnabled = new MutableLiveData<>();
    public final MutableLiveData<CardInfo> cardProduct = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pointSelectionReady = new MutableLiveData<>();
    /**
     * Set to TRUE by both payment-info callbacks on error.
     */
    public final SingleEventLiveData failureSignal = new SingleEventLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> referenceNo = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectionType = new MutableLiveData<>();
    public final MutableLiveData<PaymentAccountsState> paymentInfo = new MutableLiveData<>();

    public final MutableLiveData<PaymentBaseCardDTO> cardList = new MutableLiveData<>();

    public final MutableLiveData<TransactionInfo> cardDetails = new MutableLiveData<>();

    /**
     * Set by PaymentInfoRefreshCallback only after paymentInfo and cardDetails are stored.
     */
    public final SingleEventLiveData refreshSignal = new SingleEventLiveData<>();
    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>();

    /**
     * Index of the chosen account or vehicle: requestPaymentInfo and selectAccount both overwrite
     * it, and reset sets it to 0.
     */
    public Integer selectedIndex = 0;
    /**
     * Only selectCard sets it; reset clears it only when called with index 0.
     */
    public Integer selectedCardIndex = 0;
    /**
     * Payment tool type: A after selectAccount, the passed card type after selectCard, and empty
     * after reset.
     */
    public String selectedType = "";
    /**
     * Set by PaymentPrepareCallback on success.
     */
    public PaymentPollingState paymentResponse;


    @ValueAnnotation("selectedDestinationCard")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<PaymentQRDestinationDTO> selectedDestinationCard = new MutableLiveData<>();

    @ValueAnnotation("selectedDestinationAccount")
    @NotNull(messageResId = 2131822818)
    private final MutableLiveData<AccountItem> selectedDestinationAccount = new MutableLiveData<>();
    /**
     * When true, submitPayment sends the point request through the authentication service instead
     * of the messaging service.
     */
    public Boolean useAlternateApi = false;

    @Override
    public final boolean validate() {
        // Validates this view model alone, with no extra objects.
        return checkErrors(new Object[0], this);
    }

    /**
     * Returns true when no errors remain after scanning this view model and every extra object.
     * The early returns happen before the error list (messageQueue.items) gets the bindings.
     */
    @Override
    public final boolean checkErrors(Object[] objects, Object self) {
        clearErrors();
        boolean isValid = false;

        List<BindingItem> bindings = validator.scanAnnotations(self);
        // A single error on the field that the current selection type does not use is ignored
        if (bindings.size() == 1) {
            // Example: with selectionType 1 and the only error on selectedDestinationCard, this
            // returns true, because type 1 means an account was chosen. Type 0 works the other way
            // round.
            if (selectedDestinationAccount != null && selectionType.getValue() != null && selectionType.getValue() == 1
                    && bindings.get(0).fieldName.equalsIgnoreCase("selectedDestinationCard")) {
                return true;
            }
            if (selectedDestinationCard != null && selectionType.getValue() != null && selectionType.getValue() == 0
                    && bindings.get(0).fieldName.equalsIgnoreCase("selectedDestinationAccount")) {
                return true;
            }
            // With no selection type yet, the card is treated as the source in use, so a lone
            // account error is dropped just as with type 0.
            if (selectionType.getValue() == null && selectedDestinationCard != null
                    && bindings.get(0).fieldName.equalsIgnoreCase("selectedDestinationAccount")) {
                return true;
            }
        }

        // The skip above applies only when this object alone has exactly one error; extra objects
        // are scanned afterward, so their errors never trigger it.
        for (Object o : objects) {
            final List<BindingItem> bindItems = validator.scanAnnotations(o);
            if (!bindItems.isEmpty())
                bindings.addAll(bindItems);
        }

        messageQueue.items.setValue(bindings);
        // On this path, messageQueue.items receives the bindings whether or not the check passes;
        // an empty list means valid.
        if (bindings.isEmpty()) {
            isValid = true;
        }
        return isValid;
    }

    public final void submitPayment(int agreementType, String eMail) {

        // Nothing is sent unless cardDetails is set and its point-usage flag is TRUE; a null flag
        // counts as false.
        if (cardDetails.getValue() != null && Boolean.TRUE.equals(cardDetails.getValue().getPointUsageAvailable())) {
            PaymentRequest2 paymentRequest = new PaymentRequest2();
            paymentRequest.setAgreementType(agreementType);
            paymentRequest.setEmail(eMail);
            // The messaging-service call is built first and replaced when useAlternateApi is true;
            // a replaced call is not enqueued.
            Call<GetPointDetailsResponseDto> submitPaymentCall = storage.getMessagingService()
                    .getPointDetails(paymentRequest);

            if (useAlternateApi) {
                submitPaymentCall = storage.getAuthenticationService().getPoints(paymentRequest);
            }

            enqueue2(submitPaymentCall, false, new PaymentSubmitCallback(this));
        }
    }


    /**
     * Flattens the card lists of paymentInfo into one list in a fixed order: main, supplementary
     * and virtual credit cards, then debit, virtual debit, prepaid and virtual prepaid cards. Null
     * lists are skipped. Without paymentInfo or its card list, the result is empty.
     */
    public final List<PaymentBaseCardDTO> getDestinationCards() {
        List<PaymentBaseCardDTO> destinationList = new ArrayList<>();
        if (paymentInfo.getValue() != null && paymentInfo.getValue().getCardListModel() != null) {


            if (paymentInfo.getValue().getCardListModel().getMainCreditCardList() != null)
                destinationList.addAll(paymentInfo.getValue().getCardListModel().getMainCreditCardList());
            if (paymentInfo.getValue().getCardListModel().getSupplementaryCreditCardList() != null)
                destinationList.addAll(paymentInfo.getValue().getCardListModel().getSupplementaryCreditCardList());
            if (paymentInfo.getValue().getCardListModel().getVirtualCreditCardList() != null)
                destinationList.addAll(paymentInfo.getValue().getCardListModel().getVirtualCreditCardList());


            // Debit and prepaid cards get their product number copied into their club code before
            // being added.
            if (paymentInfo.getValue().getCardListModel().getDebitCardList() != null) {
                List<PaymentDebitCardDTO> debitCardsList = paymentInfo.getValue().getCardListModel().getDebitCardList();
                for (int i = 0; i < debitCardsList.size(); i++) {
                    debitCardsList.get(i).setClubCode(debitCardsList.get(i).getProductNo());
                }
                destinationList.addAll(debitCardsList);
            }
            if (paymentInfo.getValue().getCardListModel().getVirtualDebitCardList() != null) {
                List<PaymentDebitCardDTO> debitCardsList = paymentInfo.getValue().getCardListModel().getVirtualDebitCardList();
                for (int i = 0; i < debitCardsList.size(); i++) {
                    debitCardsList.get(i).setClubCode(debitCardsList.get(i).getProductNo());
                }
                destinationList.addAll(debitCardsList);
            }
            if (paymentInfo.getValue().getCardListModel().getPrepaidCardList() != null) {
                List<PaymentPrepaidCardDTO> prepaidCardsList = paymentInfo.getValue().getCardListModel().getPrepaidCardList();
                for (int i = 0; i < prepaidCardsList.size(); i++) {
                    prepaidCardsList.get(i).setClubCode(prepaidCardsList.get(i).getProductNo());
                }
                destinationList.addAll(prepaidCardsList);
            }
            if (paymentInfo.getValue().getCardListModel().getVirtualPrepaidCardList() != null) {
                List<PaymentPrepaidCardDTO> prepaidCardsList = paymentInfo.getValue().getCardListModel().getVirtualPrepaidCardList();
                for (int i = 0; i < prepaidCardsList.size(); i++) {
                    prepaidCardsList.get(i).setClubCode(prepaidCardsList.get(i).getProductNo());
                }
                destinationList.addAll(prepaidCardsList);
            }

        }
        return destinationList;
    }


    /**
     * Copies the account list of paymentInfo, giving an empty result for a null or empty list;
     * paymentInfo itself must already be set.
     */
    public final List<PaymentListItem> getAvailableItems() {
        List<PaymentListItem> listItems = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(paymentInfo.getValue().getAccountList())) {
            listItems.addAll(paymentInfo.getValue().getAccountList());
        }

        return listItems;
    }

    public final MutableLiveData<PaymentQRDestinationDTO> getSelectedDestinationCard() {
        return selectedDestinationCard;
    }

    /**
     * Loads the payment accounts of the station at the device's location: the same payment-info
     * request as the detail refresh, with the selected vehicle index sent as selectedPlate (a
     * decimal index, as its siblings send it). PaymentInfoCallback fills paymentInfo and
     * cardDetails. A null latitude or longitude is sent as absent.
     */
    public final void requestPaymentInfo(Integer index, Double latitude, Double longitude) {
        // Kept for later steps; selectAccount and reset overwrite it.
        selectedIndex = index;
        DetailRequest request = new DetailRequest();
        request.setSelectedPlate(index == null ? null : String.valueOf(index));
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        enqueue2(storage.getMessagingService().getZalsaVikDetails(request), false, new PaymentInfoCallback(this));
    }

    public final MutableLiveData<AccountItem> getSelectedDestinationAccount() {
        return selectedDestinationAccount;
    }

    /**
     * Records the account as the payment source with type A and asks the authentication service
     * for the commission at that account index; CommissionCallback then sets cardProduct.
     */
    public final void selectAccount(AccountItem accountItem, int index) {
        selectedDestinationAccount.setValue(accountItem);
        selectedIndex = index;
        selectedType = "A";
        GetCommissionRequestDTO commissionRequestDTO = new GetCommissionRequestDTO();
        commissionRequestDTO.setSelectedIndex(index);
        commissionRequestDTO.setSelectedPaymentTool("A");
        enqueue2(storage.getAuthenticationService().selectAccount(commissionRequestDTO), false, new CommissionCallback(this));
    }

    /**
     * Only records the card choice; unlike selectAccount, it sends no request.
     */
    public final void selectCard(PaymentQRDestinationDTO cardNo, int index, String cardType) {
        selectedDestinationCard.setValue(cardNo);
        selectedCardIndex = index;
        selectedType = cardType;
    }


    /**
     * Clears both selections, both enable flags, selectedIndex and the selected type. Index 0 also
     * resets selectedCardIndex and sets selectionType to 0. Any other index keeps
     * selectedCardIndex and sets selectionType to 1; for example, reset(2) gives type 1.
     */
    public final void reset(int index) {

        if (index == 0) {
            cardSelectionEnabled.setValue(false);
            submitEnabled.setValue(false);
            selectedDestinationAccount.setValue(null);
            selectedDestinationCard.setValue(null);
            selectedIndex = 0;
            selectedCardIndex = 0;
            selectedType = "";
            selectionType.setValue(0);
        } else {
            cardSelectionEnabled.setValue(false);
            submitEnabled.setValue(false);
            selectedDestinationAccount.setValue(null);
            selectedDestinationCard.setValue(null);
            selectedIndex = 0;
            selectedType = "";
            selectionType.setValue(1);
        }


    }


}
