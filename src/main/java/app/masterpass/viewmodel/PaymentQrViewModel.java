/*
 * Holds the state of the QR payment flow as LiveData values that the screen binds to and that the
 * callbacks in this package fill from service replies. Validation runs an AnnotationScanner over
 * this object's annotated fields. The flags marked ValidationRequiredField are the conditions that
 * the FieldValidation annotations name. checkErrors then drops the missing destination of the type
 * that is not chosen. loadHomeData reads and requestCardAuthorization writes a device-restriction
 * status for one process id, and HomeDataCallback and ResponseBodyCallback write the replies back
 * into loadingState, homeResponse and cardAuthorizationBody.
 */
package app.masterpass.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.binding2.AnnotationScanner;
import app.binding2.BindingItem;
import app.deeplink.CardNavigationRoutes;
import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.model.home.request.ProcessIdRequest;
import io.codevo.wallet.model.home.request.ProcessStatusRequest;
import io.codevo.wallet.model.home.response.StatusResponse;
import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetInstallmentListResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetCommissionResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetPointDetailsResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetVftInquiryResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.JokerVadaaCampaignsResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.PaymentWithQRCodeResponseDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;
import model4.LoadState;
import model4.SelectionOption;
import validation4.CurrencyRange;
import validation4.NotBlank;
import validation4.NotNull;
import app.viewmodel3.BaseViewModel2;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Inherits storage, enqueue2, requestCount, messageQueue and clearErrors from BaseViewModel2; each
 * callback in this package extends its inner BaseCallback and is bound to one instance of this
 * class.
 */
public final class PaymentQrViewModel extends BaseViewModel2 {

    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<Date> transactionDate = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> fee = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> totalAmount = new MutableLiveData<>();
    public final MutableLiveData<String> transactionId = new MutableLiveData<>();
    public final MutableLiveData<String> referenceNo = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> originalAmount = new MutableLiveData<>();
    public final MutableLiveData<String> merchantName = new MutableLiveData<>();
    public final MutableLiveData<String> qrCode = new MutableLiveData<>();
    public final MutableLiveData<Date> expiryDate = new MutableLiveData<>();
    public final MutableLiveData<Boolean> paymentSuccessful = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> processing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    public final MutableLiveData<String> cardToken = new MutableLiveData<>();
    /**
     * Starts as false, so the feature counts as unavailable until AvailabilityCallback receives a
     * non-null reply.
     */
    public final MutableLiveData<Boolean> available = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    /**
     * Has no FieldValidation condition, so it is checked on every scan and reports an error
     * whenever no Masterpass card is chosen; checkErrors matches errors by this name, so renaming
     * it breaks the destination exceptions there.
     */
    @ValueAnnotation(value = "selectedMasterpassCard")
    @NotNull(messageResId = 2131822818)
    public MutableLiveData<MasterPassCardModel> selectedMasterpassCard = new MutableLiveData<>();

    public final MutableLiveData<JokerVadaaCampaignsResponseDTO> campaigns = new MutableLiveData<>();
    public final MutableLiveData<GetPointDetailsResponseDTO> pointDetails = new MutableLiveData<>();
    /**
     * Written by both payment callbacks; null means the last payment request produced no usable
     * reply.
     */
    public final MutableLiveData<PaymentWithQRCodeResponseDTO> paymentResult = new MutableLiveData<>();
    public final MutableLiveData<List<MasterPassCardModel>> masterPassCards = new MutableLiveData<>();
    /**
     * Set to true by AvailabilityCallback together with available once a non-null reply arrives.
     */
    public final MutableLiveData<Boolean> ready = new MutableLiveData<>();
    public final MutableLiveData<Boolean> ecomEnabled = new MutableLiveData<>();
    /**
     * Chooses the destination in checkErrors: 1 means the account is used, so a missing card is
     * forgiven, and 0 means the card is used, so a missing account is forgiven.
     */
    public final MutableLiveData<Integer> destinationType = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<String> qrReference = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasPendingPayment = new MutableLiveData<>();
    public final MutableLiveData<String> errorCode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> transactionCompleted = new MutableLiveData<>();
    public final MutableLiveData<Boolean> authorized = new MutableLiveData<>();
    /**
     * Holds the raw reply body that ResponseBodyCallback and ResponseBodyStoreCallback deliver;
     * null marks a failed request.
     */
    public final MutableLiveData<ResponseBody> cardAuthorizationBody = new MutableLiveData<>();
    public final MutableLiveData<StatusResponse> homeResponse = new MutableLiveData<>();
    /**
     * LOADING from the call to loadHomeData until HomeDataCallback sets READY.
     */
    public final MutableLiveData<LoadState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<ResponseBody> installmentBody = new MutableLiveData<>();
    public final MutableLiveData<GetVftInquiryResponseDTO> vftInquiry = new MutableLiveData<>();
    public final MutableLiveData<GetInstallmentListResponseDTO> installmentList = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> installmentAmount = new MutableLiveData<>();
    /**
     * Built with default settings; it reads the validation annotations of whatever object it is
     * given, which checkErrors uses for this view model and for each extra source.
     */
    public final AnnotationScanner validator = new AnnotationScanner.Builder().build();
    /**
     * State of the QR confirmation screen that the fragment and its listeners set: the chosen
     * amounts and currencies, the installment and campaign details shown, and which of card,
     * account and Masterpass card is the payment source.
     */
    public final MutableLiveData<BigDecimal> payableAmount = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> optionTotalAmount = new MutableLiveData<>();
    public final MutableLiveData<String> currency = new MutableLiveData<>();
    public final MutableLiveData<String> installmentCurrency = new MutableLiveData<>();
    public final MutableLiveData<String> installmentCount = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> newInstallmentAmount = new MutableLiveData<>();
    public final MutableLiveData<Date> deferredStatementDate = new MutableLiveData<>();
    public final MutableLiveData<String> rewardPoints = new MutableLiveData<>();
    public final MutableLiveData<String> transactionType = new MutableLiveData<>();
    public final MutableLiveData<Boolean> cardSelected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> accountSelected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> masterpassCardSelected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> masterpassOptionVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveCardSelected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> cardEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> destinationEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> postponementEnabled = new MutableLiveData<>();
    public final MutableLiveData<GetCommissionResponseDTO> commissionResult = new MutableLiveData<>();
    /**
     * The condition key of userEnteredTrxAmount's FieldValidation: the entered amount is checked
     * only while the QR asks for one.
     */
    @ValidationRequiredField
    public final MutableLiveData<Boolean> amountEntranceRequired = new MutableLiveData<>();
    /**
     * Checked for null only while campaignEnabled holds; selectedInstallmentItem follows the same
     * pattern with installmentEnabled.
     */
    @FieldValidation(value = "campaignEnabled")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<SelectionOption> selectedCampaignItem = new MutableLiveData<>();
    @FieldValidation(value = "installmentEnabled")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<SelectionOption> selectedInstallmentItem = new MutableLiveData<>();
    /**
     * CurrencyRange with minValue 0 makes amounts under zero fail, and errors for this field are
     * reported under the name userEnteredTransactionAmount.
     */
    @ValueAnnotation(value = "userEnteredTransactionAmount")
    @FieldValidation(value = "amountEntranceRequired")
    @CurrencyRange(
            messageResId = 2131822815,
            minValue = 0
    )
    private MutableLiveData<BigDecimal> userEnteredTrxAmount = new MutableLiveData<>();
    /**
     * Like the account below, this field has no FieldValidation condition, so the scanner checks
     * both destinations whatever destinationType is; the one not chosen then shows up as an error
     * that checkErrors drops.
     */
    @ValueAnnotation(value = "selectedDestinationCard")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<PaymentQRDestinationDTO> selectedDestinationCard = new MutableLiveData<>();
    @ValueAnnotation(value = "selectedDestinationAccount")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<PaymentQRDestinationDTO> selectedDestinationAccount = new MutableLiveData<>();

    /**
     * Private, so other classes switch the campaign and installment checks on or off through
     * getCampaignEnabled and getInstallmentEnabled.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> campaignEnabled = new MutableLiveData<>();
    @ValidationRequiredField
    private MutableLiveData<Boolean> installmentEnabled = new MutableLiveData<>();

    /**
     * Static accessors that give the payment callbacks the private destination values, so that
     * they can clear both when a payment request fails.
     */
    public static MutableLiveData peekDestinationAccount(PaymentQrViewModel paymentQrViewModel) {
        return paymentQrViewModel.selectedDestinationAccount;
    }

    public static MutableLiveData peekDestinationCard(PaymentQrViewModel paymentQrViewModel) {
        return paymentQrViewModel.selectedDestinationCard;
    }

    /**
     * Scans only this view model's own fields, with no extra sources.
     */
    @Override
    public final boolean validate() {
        return checkErrors(new Object[0], this);
    }

    @Override
    public final boolean checkErrors(Object[] source, Object target) {
        clearErrors();
        List<BindingItem> errors = validator.scanAnnotations(target);

        // A missing destination of the type that is not selected does not count as an error
        if (errors.size() == 1) {
            // Example: with destinationType 1, an account chosen and no card, the only error is
            // selectedDestinationCard, and this returns true; destinationType 0 is the mirror
            // case. A null or other destinationType falls through, and the error is reported. An
            // early return skips the extra sources and does not update the message queue.
            if (selectedDestinationAccount != null && destinationType.getValue() != null && destinationType.getValue() == 1 && errors.get(0).fieldName.equalsIgnoreCase("selectedDestinationCard")) {
                return true;
            } else if (selectedDestinationCard != null && destinationType.getValue() != null && destinationType.getValue() == 0 && errors.get(0).fieldName.equalsIgnoreCase("selectedDestinationAccount")) {
                return true;
            }
        } else if (errors.size() == 2) {
            // The first error is the unused Masterpass card (declared first); the second is the other destination.
            if (selectedDestinationAccount != null && destinationType.getValue() != null && destinationType.getValue() == 1 && errors.get(0).fieldName.equalsIgnoreCase("selectedMasterpassCard") && errors.get(1).fieldName.equalsIgnoreCase("selectedDestinationCard")) {
                // Example: with destinationType 1, no Masterpass card and no card, the errors are
                // selectedMasterpassCard and then selectedDestinationCard, and this returns true.
                // Any other pair, or three or more errors, falls through.
                return true;
            } else if (selectedDestinationCard != null && destinationType.getValue() != null && destinationType.getValue() == 0 && errors.get(0).fieldName.equalsIgnoreCase("selectedMasterpassCard") && errors.get(1).fieldName.equalsIgnoreCase("selectedDestinationAccount")) {
                return true;
            }
        }

        // Errors from each extra source are appended to this object's list; the sources are
        // scanned only when none of the exceptions above returned.
        for (Object object : source) {
            errors.addAll(validator.scanAnnotations(object));
        }

        // The full list is published, even when it is empty; an empty list is also what makes this
        // method return true.
        messageQueue.items.setValue(errors);

        return errors.isEmpty();
    }

    /**
     * A new payment request goes out only while no request of this view model is in flight.
     */
    public boolean canSendRequest() {
        return requestCount == 0;
    }

    public MutableLiveData<Boolean> getCampaignEnabled() {
        return campaignEnabled;
    }

    public MutableLiveData<Boolean> getInstallmentEnabled() {
        return installmentEnabled;
    }

    /**
     * Sets LOADING before it sends the status read for the process id that
     * requestCardAuthorization also uses; HomeDataCallback sets READY again on success and on
     * error.
     */
    public final void loadHomeData() {
        final ProcessIdRequest processIdRequest = new ProcessIdRequest();
        CardNavigationRoutes.ScreenId screenId = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
        processIdRequest.setProcessId(1290);
        loadingState.setValue(LoadState.LOADING);
        enqueue2(storage.getOfferService().getProcessDeviceRestrictionStatus(processIdRequest), false, new HomeDataCallback(this));
    }

    /**
     * Plain getters that give out the private selection and amount values so that they can be
     * bound and written from outside.
     */
    public MutableLiveData<SelectionOption> getSelectedCampaignItem() {
        return selectedCampaignItem;
    }

    public MutableLiveData<PaymentQRDestinationDTO> getSelectedDestinationAccount() {
        return selectedDestinationAccount;
    }

    public MutableLiveData<PaymentQRDestinationDTO> getSelectedDestinationCard() {
        return selectedDestinationCard;
    }

    public MutableLiveData<SelectionOption> getSelectedInstallmentItem() {
        return selectedInstallmentItem;
    }

    public MutableLiveData<BigDecimal> getUserEnteredTrxAmount() {
        return userEnteredTrxAmount;
    }

    /**
     * Writes the given status for the same process id that loadHomeData reads; the raw reply, or
     * null on failure, goes into cardAuthorizationBody through ResponseBodyCallback.
     */
    public void requestCardAuthorization(boolean status) {
        final ProcessStatusRequest processStatusRequest = new ProcessStatusRequest();
        CardNavigationRoutes.ScreenId screenId = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
        processStatusRequest.setProcessId(1290);
        processStatusRequest.setStatus(status);
        enqueue2(storage.getOfferService().insertOrUpdateProcessDeviceRestriction(processStatusRequest), false, new ResponseBodyCallback(this));
    }
}
