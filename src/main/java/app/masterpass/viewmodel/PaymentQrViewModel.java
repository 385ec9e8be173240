package app.masterpass.viewmodel;

import androidx.lifecycle.t_2;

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
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetPointDetailsResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetVftInquiryResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.JokerVadaaCampaignsResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.PaymentWithQRCodeResponseDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;
import model4.LoadState;
import model4.SelectionOption;
import util.ListUtils;
import validation4.CurrencyRange;
import validation4.NotBlank;
import validation4.NotNull;
import app.viewmodel3.BaseViewModel2;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * View model for the QR payment screen. Each public field is an observable holder that the
 * callbacks in this package fill from network replies.
 */
public final class PaymentQrViewModel extends BaseViewModel2 {

    public final t_2<String> title = new t_2<>();
    public final t_2<Date> transactionDate = new t_2<>();
    public final t_2<BigDecimal> fee = new t_2<>();
    public final t_2<BigDecimal> totalAmount = new t_2<>();
    public final t_2<String> transactionId = new t_2<>();
    public final t_2<String> referenceNo = new t_2<>();
    public final t_2<BigDecimal> originalAmount = new t_2<>();
    public final t_2<String> merchantName = new t_2<>();
    public final t_2<String> qrCode = new t_2<>();
    public final t_2<Date> expiryDate = new t_2<>();
    public final t_2<Boolean> paymentSuccessful = new t_2<>();
    public final t_2<String> message = new t_2<>();
    public final t_2<Boolean> processing = new t_2<>();
    public final t_2<Boolean> finished = new t_2<>();
    public final t_2<String> cardToken = new t_2<>();
    /**
     * Starts as false, so the screen reads as unavailable until AvailabilityCallback receives a
     * non-null model.
     */
    public final t_2<Boolean> available = new t_2<>(false);
    public final t_2<Boolean> loaded = new t_2<>();
    /**
     * Scanned by the validator, which reports a null card with the given message.
     */
    @ValueAnnotation(value = "selectedMasterpassCard")
    @NotNull(messageResId = 2131822818)
    public t_2<MasterPassCardModel> selectedMasterpassCard = new t_2<>();

    public final t_2<JokerVadaaCampaignsResponseDTO> campaigns = new t_2<>();
    public final t_2<GetPointDetailsResponseDTO> pointDetails = new t_2<>();
    public final t_2<PaymentWithQRCodeResponseDTO> paymentResult = new t_2<>();
    public final t_2<List<MasterPassCardModel>> masterPassCards = new t_2<>();
    public final t_2<Boolean> ready = new t_2<>();
    public final t_2<Boolean> ecomEnabled = new t_2<>();
    public final t_2<Integer> destinationType = new t_2<>();
    public final t_2<String> subtitle = new t_2<>();
    public final t_2<String> qrReference = new t_2<>();
    public final t_2<Boolean> hasPendingPayment = new t_2<>();
    public final t_2<String> errorCode = new t_2<>();
    public final t_2<Boolean> transactionCompleted = new t_2<>();
    public final t_2<Boolean> authorized = new t_2<>();
    public final t_2<ResponseBody> cardAuthorizationBody = new t_2<>();
    public final t_2<StatusResponse> homeResponse = new t_2<>();
    public final t_2<LoadState> loadingState = new t_2<>();
    public final t_2<ResponseBody> installmentBody = new t_2<>();
    public final t_2<GetVftInquiryResponseDTO> vftInquiry = new t_2<>();
    public final t_2<GetInstallmentListResponseDTO> installmentList = new t_2<>();
    public final t_2<BigDecimal> installmentAmount = new t_2<>();
    public final AnnotationScanner validator = new AnnotationScanner.Builder().build();
    /**
     * Tied to the campaignEnabled flag through FieldValidation; both flags are marked
     * ValidationRequiredField further down.
     */
    @FieldValidation(value = "campaignEnabled")
    @NotNull(messageResId = 2131822818)
    private t_2<SelectionOption> selectedCampaignItem = new t_2<>();
    @FieldValidation(value = "installmentEnabled")
    @NotNull(messageResId = 2131822818)
    private t_2<SelectionOption> selectedInstallmentItem = new t_2<>();
    /**
     * minValue 0 sets the lower bound of the entered amount. The check is tied to the
     * amountEntranceRequired key.
     */
    @ValueAnnotation(value = "userEnteredTransactionAmount")
    @FieldValidation(value = "amountEntranceRequired")
    @CurrencyRange(
            messageResId = 2131822815,
            minValue = 0
    )
    private t_2<BigDecimal> userEnteredTrxAmount = new t_2<>();
    /**
     * Both destinations carry required-value annotations, but only one destination is chosen at a
     * time. checkErrors uses destinationType to pass over the error of the other one.
     */
    @ValueAnnotation(value = "selectedDestinationCard")
    @NotBlank(messageResId = 2131822818)
    private t_2<PaymentQRDestinationDTO> selectedDestinationCard = new t_2<>();
    @ValueAnnotation(value = "selectedDestinationAccount")
    @NotNull(messageResId = 2131822818)
    private t_2<PaymentQRDestinationDTO> selectedDestinationAccount = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> campaignEnabled = new t_2<>();
    @ValidationRequiredField
    private t_2<Boolean> installmentEnabled = new t_2<>();

    /**
     * These static accessors hand out the private destination holders so callbacks can reset them
     * after a failed payment.
     */
    public static t_2 peekDestinationAccount(PaymentQrViewModel paymentQrViewModel) {
        return paymentQrViewModel.selectedDestinationAccount;
    }

    public static t_2 peekDestinationCard(PaymentQrViewModel paymentQrViewModel) {
        return paymentQrViewModel.selectedDestinationCard;
    }

    /**
     * Validates this view model alone, with no extra sources.
     */
    @Override
    public final boolean validate() {
        return checkErrors(new Object[0], this);
    }

    /**
     * Returns true when no validation errors remain. The target is scanned first; objects in
     * source are scanned only if the destination checks below do not return early.
     */
    @Override
    public final boolean checkErrors(Object[] source, Object target) {
        clearErrors();
        List<BindingItem> errors = validator.scanAnnotations(target);

        // A missing destination of the type that is not selected does not count as an error
        if (errors.size() == 1) {
            // With destinationType 1, a lone error on selectedDestinationCard is accepted and
            // validation passes.
            if (selectedDestinationAccount != null && destinationType.d() != null && destinationType.d() == 1 && errors.get(0).fieldName.equalsIgnoreCase("selectedDestinationCard")) {
                return true;
            } else if (selectedDestinationCard != null && destinationType.d() != null && destinationType.d() == 0 && errors.get(0).fieldName.equalsIgnoreCase("selectedDestinationAccount")) {
                return true;
            }
        } else if (errors.size() == 2) {
            if (selectedDestinationAccount != null && destinationType.d() != null && destinationType.d() == 1 && errors.get(0).fieldName.equalsIgnoreCase("selectedDestinationCard")) {
                return true;
            } else if (selectedDestinationCard != null && destinationType.d() != null && destinationType.d() == 0 && errors.get(0).fieldName.equalsIgnoreCase("selectedDestinationAccount")) {
                return true;
            }
        }

        for (Object object : source) {
            errors.addAll(validator.scanAnnotations(object));
        }

        ListUtils.clean(errors);

        return errors.isEmpty();
    }

    public t_2<Boolean> getCampaignEnabled() {
        return campaignEnabled;
    }

    public t_2<Boolean> getInstallmentEnabled() {
        return installmentEnabled;
    }

    /**
     * Requests data for process 1290 and sets LOADING. HomeDataCallback sets READY again on both
     * success and error.
     */
    public final void loadHomeData() {
        final ProcessIdRequest processIdRequest = new ProcessIdRequest();
        CardNavigationRoutes.ScreenId screenId = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
        processIdRequest.setProcessId(1290);
        loadingState.l(LoadState.LOADING);
        enqueue(repository.api().processId(processIdRequest), false, new HomeDataCallback(this));
    }

    public t_2<SelectionOption> getSelectedCampaignItem() {
        return selectedCampaignItem;
    }

    public t_2<PaymentQRDestinationDTO> getSelectedDestinationAccount() {
        return selectedDestinationAccount;
    }

    public t_2<PaymentQRDestinationDTO> getSelectedDestinationCard() {
        return selectedDestinationCard;
    }

    public t_2<SelectionOption> getSelectedInstallmentItem() {
        return selectedInstallmentItem;
    }

    public t_2<BigDecimal> getUserEnteredTrxAmount() {
        return userEnteredTrxAmount;
    }

    /**
     * Sends the given status for process 1290. ResponseBodyCallback stores the reply in
     * cardAuthorizationBody, or null if the call fails.
     */
    public void requestCardAuthorization(boolean status) {
        final ProcessStatusRequest processStatusRequest = new ProcessStatusRequest();
        CardNavigationRoutes.ScreenId screenId = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
        processStatusRequest.setProcessId(1290);
        processStatusRequest.setStatus(status);
        enqueue(repository.api().processStatus(processStatusRequest), false, new ResponseBodyCallback(this));
    }
}
