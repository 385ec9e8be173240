package fuel.payment;

import androidx.lifecycle.t_2;

import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.pay.fuelpaymentnew.data.models.requests.GetPlatesAndWaitingPaymentsRequestDTO;

import java.util.List;

import jd.AnalyticsTracker;

import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;

import app.viewmodel3.BaseViewModel2;

import model4.LoadState;
import model4.SelectionItem;
import model4.SelectionOption;

import documents.AgreementDocumentDto;

import app.pay.cards.VehicleTransactionInfo;

import requests.AddPlateRequest;

import app.points3.AgreementDocuments;
import app.points3.PlatePaymentState;

import validation4.LongRange;
import validation4.NotBlank;
import validation4.NotNull;
import validation4.Valid;

/**
 * Holds state for adding a plate: the plate list, the foundation choice, the terms document and
 * the add request.
 */
public final class AddPlateViewModel extends BaseViewModel2 {

    /**
     * loadPlates does nothing while this is false. The constructor starts it at true.
     */
    public Boolean canRefresh;
    public final t_2<Boolean> plateAdded = new t_2<>();
    public final t_2<Boolean> termsAccepted = new t_2<>();
    public final t_2<PlatePaymentState> plateResult = new t_2<>();

    public final t_2<SelectionOption<SelectionItem>> selectedFoundation = new t_2<>();

    public final t_2<LoadState> loadState = new t_2<>();
    public final t_2<List<VehicleTransactionInfo>> plateList = new t_2<>();


    public final t_2<String> plateStatus = new t_2<>();

    public final t_2<String> submitResponse = new t_2<>();

    public final t_2<Boolean> foundationLoading = new t_2<>();


    public final t_2<AgreementDocuments> agreementResult = new t_2<>();
    public final t_2<VehicleTransactionInfo> selectedPlate = new t_2<>();

    public List<SelectionOption<SelectionItem>> foundations;

    public Boolean hasMultiFoundationFlag = false;

    @ValueAnnotation("addPlateAgreementConfirm")
    @Valid
    private t_2<Boolean> addPlateAgreementSwitchEnabled = new t_2<>();

    /**
     * loadFoundations passes false here before its request. FoundationsCallback passes true only
     * when there is more than one foundation.
     */
    @ValidationRequiredField
    private t_2<Boolean> hasMultiFoundation = new t_2<>();

    @ValueAnnotation("plateNumber")
    @NotBlank(messageResId = 2131822817)
    @LongRange(min = 4, max = 16)
    private t_2<String> plateNumber = new t_2<>();

    /**
     * Its check is tied to hasMultiFoundation. selectFoundation keeps it in step with
     * selectedFoundation, and a null option gives null text.
     */
    @FieldValidation("hasMultiFoundation")
    @ValueAnnotation("selectedFoundation")
    @NotNull(messageResId = 2131822818)
    private t_2<String> selectedFoundationText = new t_2<>();


    public AddPlateViewModel() {
        canRefresh = true;
        addPlateAgreementSwitchEnabled.l(false);
    }

    /**
     * A token in use switches to the authentication service with the refresh callback. Both paths
     * pass LOADING to loadState before sending.
     */
    public final void loadPlates(boolean isTokenUsed) {
        if (canRefresh) {
            if (isTokenUsed) {
                ((t_2<LoadState>) loadState).l(LoadState.LOADING);
                GetPlatesAndWaitingPaymentsRequestDTO request = new GetPlatesAndWaitingPaymentsRequestDTO(false);
                enqueue2(storage.getAuthenticationService().getPlatesAndWaitingPayments(request), false, new PlateListRefreshCallback(this));
            } else {
                ((t_2<LoadState>) loadState).l(LoadState.LOADING);
                enqueue2(storage.getMessagingService().getPlatesAndWaitingPayments(), false, new PlateListCallback(this));
            }
        }
    }

    /**
     * foundationLoading is false while the request runs, true after a non-null response, and null
     * after an error.
     */
    public final void loadFoundations() {
        ((t_2<Boolean>) foundationLoading).l(false);
        ((t_2<Boolean>) hasMultiFoundation).l(false);
        enqueue2(storage.getMessagingService().getFoundations(), false, new FoundationsCallback(this));
    }

    public final void clearPlateNumber() {
        ((t_2<String>) plateNumber).l(null);
    }

    public final void selectFoundation(final SelectionOption<SelectionItem> option) {
        ((t_2<SelectionOption<SelectionItem>>) selectedFoundation).l(option);
        ((t_2<String>) selectedFoundationText).l(option != null ? option.getTitle() : null);
    }

    /**
     * Preconditions: plateInfo must hold the terms document, and with several foundations
     * selectedFoundation must already be chosen. A single foundation always sends index 0.
     */
    public final void addPlate(final boolean addNewPlateRegistration) {
        final AddPlateRequest request = new AddPlateRequest();
        if (hasMultiFoundation.d()) {
            request.setFoundationIndex(selectedFoundation.d().getItem().getIndex());
        } else request.setFoundationIndex(0);
        request.setPlateNumber(
                plateNumber.d()
        );
        request.setNewRegistration(addNewPlateRegistration);
        request.setDocumentId(plateInfo.d().getDocumentId());

        AnalyticsTracker.getInstance().trackEvent(16);

        // submitResponse gets null before sending, so a status left from an earlier attempt is not
        // taken for this one.
        submitResponse.l(null);

        enqueue2(storage.getMessagingService().addPlate(request), false, new AddPlateSubmitCallback(this));

    }

    public final t_2<Boolean> getAddPlateSwitchEnabled() {
        return addPlateAgreementSwitchEnabled;
    }

    public final t_2<Boolean> getHasMultiFoundationField() {
        return hasMultiFoundation;
    }

    public final t_2<String> getSelectedFoundationText() {
        return selectedFoundationText;
    }

    public final t_2<AgreementDocumentDto> plateInfo = new t_2<>();

    public final t_2<String> getPlateNumber() {
        return plateNumber;
    }


}
