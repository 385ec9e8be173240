/*
 * Holds the state of the add-plate screen as LiveData fields and starts its network calls, each
 * answered by a callback class that writes back into these fields. loadPlates fetches the vehicle
 * list through one of two services. loadFoundations fetches the foundation list and the agreement
 * document. addPlate sends the entered plate with the chosen foundation index and the document id.
 * addPlate reads hasMultiFoundation and plateInfo, which FoundationsCallback fills, so
 * loadFoundations has to run before it. The private fields carry validation annotations keyed by
 * the names in their ValueAnnotation.
 */
package fuel.payment;

import androidx.lifecycle.MutableLiveData;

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

import document.AgreementDocumentDto;

import app.pay.cards.VehicleTransactionInfo;

import fuel.request.AddPlateRequest;
import fuel.request.PlateDeleteRequest;

import app.points3.AgreementDocuments;
import app.points3.PlatePaymentState;

import validation4.LongRange;
import validation4.NotBlank;
import validation4.NotNull;
import validation4.Valid;

public final class AddPlateViewModel extends BaseViewModel2 {

    /**
     * Gates loadPlates; the constructor sets it to true and nothing in this class changes it
     * afterward.
     */
    public Boolean canRefresh;
    public final MutableLiveData<Boolean> plateAdded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> termsAccepted = new MutableLiveData<>();
    public final MutableLiveData<PlatePaymentState> plateResult = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<SelectionItem>> selectedFoundation = new MutableLiveData<>();

    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public final MutableLiveData<List<VehicleTransactionInfo>> plateList = new MutableLiveData<>();


    public final MutableLiveData<String> plateStatus = new MutableLiveData<>();

    public final MutableLiveData<String> submitResponse = new MutableLiveData<>();

    public final MutableLiveData<Boolean> foundationLoading = new MutableLiveData<>();


    public final MutableLiveData<AgreementDocuments> agreementResult = new MutableLiveData<>();
    public final MutableLiveData<VehicleTransactionInfo> selectedPlate = new MutableLiveData<>();

    public List<SelectionOption<SelectionItem>> foundations;

    /**
     * Starts false and is set to true by FoundationsCallback when the agreement document content
     * is empty.
     */
    public Boolean hasMultiFoundationFlag = false;

    @ValueAnnotation("addPlateAgreementConfirm")
    @Valid
    private MutableLiveData<Boolean> addPlateAgreementSwitchEnabled = new MutableLiveData<>();

    /**
     * Set to false before each foundation request, then to true by FoundationsCallback when more
     * than one foundation comes back; addPlate reads it to choose the foundation index.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> hasMultiFoundation = new MutableLiveData<>();

    @ValueAnnotation("plateNumber")
    @NotBlank(messageResId = 2131822817)
    @LongRange(min = 4, max = 16)
    private MutableLiveData<String> plateNumber = new MutableLiveData<>();

    /**
     * Carries a FieldValidation annotation naming hasMultiFoundation; selectFoundation keeps it in
     * step with selectedFoundation.
     */
    @FieldValidation("hasMultiFoundation")
    @ValueAnnotation("selectedFoundation")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<String> selectedFoundationText = new MutableLiveData<>();


    public AddPlateViewModel() {
        canRefresh = true;
        // The agreement switch starts as false rather than null.
        addPlateAgreementSwitchEnabled.setValue(false);
    }

    public final void loadPlates(boolean isTokenUsed) {
        if (canRefresh) {
            // Both branches show LOADING first. The token path asks the authentication service
            // with a request built from false and answers through PlateListRefreshCallback. The
            // other path asks the messaging service with no request body and answers through
            // PlateListCallback.
            if (isTokenUsed) {
                loadState.setValue(LoadState.LOADING);
                GetPlatesAndWaitingPaymentsRequestDTO request = new GetPlatesAndWaitingPaymentsRequestDTO(false);
                enqueue2(storage.getAuthenticationService().getPlates(request), false, new PlateListRefreshCallback(this));
            } else {
                loadState.setValue(LoadState.LOADING);
                enqueue2(storage.getMessagingService().getPlatesAndWaitingPayments(), false, new PlateListCallback(this));
            }
        }
    }

    public final void loadFoundations() {
        // foundationLoading is reset to false before the request. FoundationsCallback later sets
        // it to true when data arrives, or to null on an error or empty reply.
        foundationLoading.setValue(false);
        hasMultiFoundation.setValue(false);
        enqueue2(storage.getMessagingService().getFoundationList(), false, new FoundationsCallback(this));
    }

    public final void clearPlateNumber() {
        plateNumber.setValue(null);
    }

    public final void selectFoundation(final SelectionOption<SelectionItem> option) {
        selectedFoundation.setValue(option);
        // A null option clears both the option and its display text.
        selectedFoundationText.setValue(option != null ? option.getDisplayText() : null);
    }

    /**
     * Removes the plate at the list index the options sheet chose; the status ("F" on failure)
     * reaches plateStatus through PlateStatusCallback.
     */
    public final void deletePlate(final Integer index) {
        final PlateDeleteRequest request = new PlateDeleteRequest();
        request.setIndex(index);
        enqueue2(storage.getMessagingService().removePlate(request), false, new PlateStatusCallback(this));
    }

    public final void addPlate(final boolean addNewPlateRegistration) {
        final AddPlateRequest request = new AddPlateRequest();
        // Unboxes hasMultiFoundation, so the field needs a value, which loadFoundations sets. With
        // a single foundation the index is 0; otherwise the selected option's data index is sent.
        if (hasMultiFoundation.getValue()) {
            request.setFoundationIndex(selectedFoundation.getValue().getData().getIndex());
        } else request.setFoundationIndex(0);
        request.setPlateNumber(
                plateNumber.getValue()
        );
        request.setNewRegistration(addNewPlateRegistration);
        // plateInfo holds the agreement document set by FoundationsCallback or
        // TermsDocumentCallback, so one of them must have run before this call.
        request.setDocumentId(plateInfo.getValue().getDocumentId());

        AnalyticsTracker.getInstance().trackEvent(16);

        // Cleared first so the previous status does not remain while this request runs.
        submitResponse.setValue(null);

        enqueue2(storage.getMessagingService().addPlate(request), false, new AddPlateSubmitCallback(this));

    }

    public final MutableLiveData<Boolean> getAddPlateSwitchEnabled() {
        return addPlateAgreementSwitchEnabled;
    }

    public final MutableLiveData<Boolean> getHasMultiFoundationField() {
        return hasMultiFoundation;
    }

    public final MutableLiveData<String> getSelectedFoundationText() {
        return selectedFoundationText;
    }

    /**
     * Filled by FoundationsCallback when the document has content, or by TermsDocumentCallback
     * when the terms document matches.
     */
    public final MutableLiveData<AgreementDocumentDto> plateInfo = new MutableLiveData<>();

    public final MutableLiveData<String> getPlateNumber() {
        return plateNumber;
    }


}
