/*
 * Drives a form step whose education status, work area, occupation and income fields each have a
 * visibility flag, a required flag and a current value. The constructor seeds everything from an
 * ApplicationFormState: a non-null up-to-date text puts the screen in draft mode with only draft
 * fields set, otherwise all four fields are configured. Choosing a work area or education status
 * triggers refreshDependentOptions, whose OptionsLoadedCallback replaces the occupation options
 * and income flags. submitEnlightenment sends the visible choices and publishes the reply through
 * SubmitCallback to submitResult.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import app.creditcard.application2.ApplicationFormState;
import app.creditcard.application2.IncomeOccupationResponse;
import app.creditcard.application2.PollingConfigResponse;
import app.livedata.MultiObserverLiveData;
import app.validation.annotations.FieldValidation;
import app.viewmodel3.BaseViewModel2;
import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.EducationWorkRequest;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.IncomeRequest;
import io.codevo.wallet.pay.alrivan.models.response.DigitalEnlightenmentDocumentModel;
import model4.SelectionOption;
import model4.ValueSelectionItem;
import app.bootstrap.SelectionOptionUtils;
import validation4.CurrencyRange;
import validation4.NotBlank;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * View model for the application form step with education status, work area, occupation and income fields.
 */
public final class EnlightenmentViewModel extends BaseViewModel2 {

    /**
     * Set before educationStatusRequired, which reads it, and it gates whether submitEnlightenment
     * sends the education index.
     */
    public final MutableLiveData<Boolean> hasEducationStatus = new MutableLiveData<>();
    /**
     * Forced to false whenever the field is hidden, so a hidden field is never marked required.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> educationStatusRequired = new MutableLiveData<>();
    public final MutableLiveData<SelectionOption<ValueSelectionItem>> educationStatusOption = new MutableLiveData<>();
    /**
     * The string matches the name of the flag field above; keep both in step if either is renamed.
     */
    @FieldValidation("educationStatusRequired")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedEducationStatusText = new MutableLiveData<>();
    /**
     * Raw list of wrapped education choices, filled only in full mode of the constructor and
     * indexed by the form state's saved education index.
     */
    public ArrayList educationStatusOptions;

    /**
     * The work area group mirrors the education group, and a new work area choice also starts a
     * dependent-options request.
     */
    public final MutableLiveData<Boolean> hasWorkArea = new MutableLiveData<>();
    @ValidationRequiredField
    private MutableLiveData<Boolean> workAreaRequired = new MutableLiveData<>();
    public final MutableLiveData<SelectionOption<ValueSelectionItem>> workAreaOption = new MutableLiveData<>();
    @FieldValidation("workAreaRequired")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedWorkAreaText = new MutableLiveData<>();
    public ArrayList workAreaOptions;

    /**
     * Unlike the other groups, occupation visibility, required flag and option list are rewritten
     * after each dependent-options response.
     */
    public final MutableLiveData<Boolean> hasOccupation = new MutableLiveData<>();
    @ValidationRequiredField
    private MutableLiveData<Boolean> occupationRequired = new MutableLiveData<>();
    public final MutableLiveData<SelectionOption<ValueSelectionItem>> occupationOption = new MutableLiveData<>();
    @FieldValidation("occupationRequired")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedOccupationText = new MutableLiveData<>();
    /**
     * Replaced by OptionsLoadedCallback, so a saved occupation index is only meaningful against
     * the list built in the constructor.
     */
    public List<SelectionOption<ValueSelectionItem>> occupationOptions;

    public final MutableLiveData<Boolean> hasIncomeInfo = new MutableLiveData<>();
    @ValidationRequiredField
    private MutableLiveData<Boolean> incomeInfoRequired = new MutableLiveData<>();
    /**
     * Income uses a currency range rule with a declared minimum of 100 instead of a not-blank
     * rule.
     */
    @FieldValidation("incomeInfoRequired")
    @CurrencyRange(minValue = 100L, minMessageResId = 2131822811)
    private MutableLiveData<BigDecimal> incomeInfoValue = new MutableLiveData<>();
    /**
     * Carries the remote-student-info flag, from the form state at first and from each
     * dependent-options response later.
     */
    public final MutableLiveData<Boolean> isOptionalFieldRequired = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<String> draftDocumentId = new MutableLiveData<>();
    public final MutableLiveData<String> enlightenmentDraftKey = new MutableLiveData<>();
    public final MutableLiveData<String> enlightenmentInformationText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasDocument = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDraftLoaded = new MutableLiveData<>();
    public final MutableLiveData<String> draftSubtitle = new MutableLiveData<>();
    /**
     * Receives the submit reply from SubmitCallback.
     */
    public final MultiObserverLiveData<PollingConfigResponse> submitResult = new MultiObserverLiveData<>();
    public final MutableLiveData<Boolean> isDocumentSubmitted = new MutableLiveData<>();
    /**
     * Plain field, not LiveData: set to the remote student error text in full mode and left null
     * in draft mode.
     */
    public String draftCode;
    public final MutableLiveData<String> statusMessage = new MutableLiveData<>();

    /**
     * In draft mode only the document, draft id, subtitle and isDraftLoaded values are set, so
     * field flags, option lists and isLoading keep their initial null values.
     */
    public EnlightenmentViewModel(ApplicationFormState applicationFormState) {
        DigitalEnlightenmentDocumentModel enlightenmentModel =
                applicationFormState.getCreditCardApplicationKvkkEnlightenmentModel();
        // When the model is missing, only hasDocument is set, to false, and the key and
        // information text stay null.
        if (enlightenmentModel != null) {
            enlightenmentDraftKey.setValue(applicationFormState.getCreditCardApplicationKvkkEnlightenmentModel().getEnlightenmentDraftKey());
            enlightenmentInformationText.setValue(applicationFormState.getCreditCardApplicationKvkkEnlightenmentModel().getEnlightenmentInformationText());
            hasDocument.setValue(Boolean.TRUE);
        } else {
            hasDocument.setValue(Boolean.FALSE);
        }

        // Only null selects full mode; any non-null text, even a short one, selects draft mode.
        if (applicationFormState.getInformationUpToDateText() != null) {
            isDraftLoaded.setValue(Boolean.TRUE);
            draftDocumentId.setValue(applicationFormState.getInformationUpToDateInfo());
            draftSubtitle.setValue(applicationFormState.getInformationUpToDateText());
        } else {
            isDraftLoaded.setValue(Boolean.FALSE);

            // Boolean.TRUE.equals maps a null flag to false, so a missing visibility flag hides
            // the field and the required flag below then becomes false too.
            hasEducationStatus.setValue(Boolean.TRUE.equals(applicationFormState.getIsEducationStatusVisible()));
            if (Boolean.TRUE.equals(hasEducationStatus.getValue())) {
                educationStatusRequired.setValue(Boolean.TRUE.equals(applicationFormState.getIsEducationStatusRequired()));
            } else {
                educationStatusRequired.setValue(Boolean.FALSE);
            }

            // The saved index is a position in this wrapped list, so index 2 picks the third
            // wrapped entry.
            educationStatusOptions = SelectionOptionUtils.wrapAllIterating(applicationFormState.getEducationStatusList());
            if (applicationFormState.getEducationStatusIndex() != null) {
                // Set directly rather than through setEducationStatus, so no occupation request is
                // enqueued while constructing.
                SelectionOption<ValueSelectionItem> option = (SelectionOption<ValueSelectionItem>) educationStatusOptions.get(applicationFormState.getEducationStatusIndex());
                educationStatusOption.setValue(option);
                // A null option yields null text, which is what the not-blank rule checks.
                selectedEducationStatusText.setValue(option != null ? option.getDisplayText() : null);
            }

            hasWorkArea.setValue(Boolean.TRUE.equals(applicationFormState.getIsWorkingAreaVisible()));
            if (Boolean.TRUE.equals(hasWorkArea.getValue())) {
                workAreaRequired.setValue(Boolean.TRUE.equals(applicationFormState.getIsWorkingAreaRequired()));
            } else {
                workAreaRequired.setValue(Boolean.FALSE);
            }

            workAreaOptions = SelectionOptionUtils.wrapAllIterating(applicationFormState.getWorkAreaList());
            if (applicationFormState.getWorkingAreaIndex() != null) {
                // Set directly rather than through setWorkArea, which would enqueue an occupation
                // request.
                SelectionOption<ValueSelectionItem> option = (SelectionOption<ValueSelectionItem>) workAreaOptions.get(applicationFormState.getWorkingAreaIndex());
                workAreaOption.setValue(option);
                selectedWorkAreaText.setValue(option != null ? option.getDisplayText() : null);
            }

            hasOccupation.setValue(Boolean.TRUE.equals(applicationFormState.getIsOccupationVisible()));
            if (Boolean.TRUE.equals(hasOccupation.getValue())) {
                occupationRequired.setValue(Boolean.TRUE.equals(applicationFormState.getIsOccupationRequired()));
            } else {
                occupationRequired.setValue(Boolean.FALSE);
            }

            occupationOptions = SelectionOptionUtils.wrapAllIterating(applicationFormState.getOccupationList());
            if (applicationFormState.getOccupationIndex() != null) {
                // setOccupation sets option and text together and, unlike the other two setters,
                // starts no request.
                setOccupation(occupationOptions.get(applicationFormState.getOccupationIndex()));
            }

            hasIncomeInfo.setValue(Boolean.TRUE.equals(applicationFormState.getIsIncomeVisible()));
            if (Boolean.TRUE.equals(hasIncomeInfo.getValue())) {
                incomeInfoRequired.setValue(Boolean.TRUE.equals(applicationFormState.getIsIncomeRequired()));
            } else {
                incomeInfoRequired.setValue(Boolean.FALSE);
            }
            // Copied even when income is hidden; submitEnlightenment only sends it when
            // hasIncomeInfo is true.
            incomeInfoValue.setValue(applicationFormState.getIncomeValue());
            isLoading.setValue(Boolean.FALSE);
            isOptionalFieldRequired.setValue(Boolean.TRUE.equals(applicationFormState.getShowRemoteStudentInfo()));
            // In full mode this LiveData carries the amount info text instead of the draft
            // document id.
            draftDocumentId.setValue(applicationFormState.getAmountInfoText());
            draftCode = applicationFormState.getRemoteStudentErrorText();
            // Passed through as given, so it can be null, unlike the flags mapped with
            // Boolean.TRUE.equals.
            isDocumentSubmitted.setValue(applicationFormState.getShowEstimatedIncomePopover());
            statusMessage.setValue(applicationFormState.getEstimatedIncomeInfo());
        }
    }

    /**
     * Returns the live instance itself, so a value written through it changes the field that
     * validation reads.
     */
    public final MutableLiveData<BigDecimal> getIncomeInfoValue() {
        return incomeInfoValue;
    }

    public final MutableLiveData<String> getSelectedEducationStatusText() {
        return selectedEducationStatusText;
    }

    public final MutableLiveData<String> getSelectedOccupationText() {
        return selectedOccupationText;
    }

    public final MutableLiveData<String> getSelectedWorkAreaText() {
        return selectedWorkAreaText;
    }

    /**
     * The refresh is skipped while no work area is chosen, so picking education first sends no
     * request.
     */
    public final void setEducationStatus(SelectionOption<ValueSelectionItem> selection) {
        educationStatusOption.setValue(selection);
        selectedEducationStatusText.setValue(selection != null ? selection.getDisplayText() : null);
        refreshDependentOptions();
    }

    public final void setOccupation(SelectionOption<ValueSelectionItem> selection) {
        occupationOption.setValue(selection);
        selectedOccupationText.setValue(selection != null ? selection.getDisplayText() : null);
    }

    /**
     * Always refreshes; the request includes the education index only if one was already chosen.
     */
    public final void setWorkArea(SelectionOption<ValueSelectionItem> selection) {
        workAreaOption.setValue(selection);
        selectedWorkAreaText.setValue(selection != null ? selection.getDisplayText() : null);
        refreshDependentOptions();
    }

    /**
     * With no work area there is nothing to request. For example, work area index 3 and no
     * education choice build a request carrying only work area index 3; the reply reaches
     * OptionsLoadedCallback.
     */
    public final void refreshDependentOptions() {
        if (workAreaOption.getValue() == null) {
            return;
        }
        EducationWorkRequest request = new EducationWorkRequest();
        request.setWorkAreaIndex(workAreaOption.getValue().getData().getIndex());
        if (educationStatusOption.getValue() != null) {
            request.setEducationStatusIndex(educationStatusOption.getValue().getData().getIndex());
        }
        enqueue2(
                storage.getTransactionService().getOccupationList(request),
                false, new OptionsLoadedCallback(this));
    }

    /**
     * Each index is sent only when its field is visible and an option is chosen; income is sent
     * whenever visible, even if its value is null.
     */
    public final void submitEnlightenment() {
        IncomeRequest request = new IncomeRequest();
        if (Boolean.TRUE.equals(hasWorkArea.getValue()) && workAreaOption.getValue() != null) {
            request.setWorkAreaIndex(workAreaOption.getValue().getData().getIndex());
        }
        if (Boolean.TRUE.equals(hasEducationStatus.getValue()) && educationStatusOption.getValue() != null) {
            request.setEducationStatusIndex(educationStatusOption.getValue().getData().getIndex());
        }
        if (Boolean.TRUE.equals(hasOccupation.getValue()) && occupationOption.getValue() != null) {
            request.setOccupationIndex(occupationOption.getValue().getData().getIndex());
        }
        if (Boolean.TRUE.equals(hasIncomeInfo.getValue())) {
            request.setIncome(incomeInfoValue.getValue());
        }
        enqueue2(
                storage.getTransactionService().createApplication(request),
                false, new SubmitCallback(this));
    }

    /**
     * Publishes the response of {@link #submitEnlightenment()} to {@link #submitResult}.
     */
    public final class SubmitCallback extends BaseViewModel2.BaseCallback {
        private final EnlightenmentViewModel viewModel;

        public SubmitCallback(EnlightenmentViewModel viewModel) {
            this.viewModel = viewModel;
        }

        /**
         * Casts the reply to PollingConfigResponse before publishing it.
         */
        @Override
        public final void onSuccess(Object data) {
            viewModel.submitResult.setValue((PollingConfigResponse) data);
        }
    }

    /**
     * Re-applies a fresh set of dependent options returned after a work area / education status change.
     */
    public final class OptionsLoadedCallback extends BaseViewModel2.BaseCallback {
        private final EnlightenmentViewModel viewModel;

        public OptionsLoadedCallback(EnlightenmentViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public final void onSuccess(Object data) {
            IncomeOccupationResponse response = (IncomeOccupationResponse) data;
            // Clears the occupation choice and its text first, so an option from the previous list
            // is not kept against the new one.
            setOccupation(null);
            // A null list hides occupation and drops its required flag but leaves the old
            // occupationOptions in place.
            if (response.getOccupationList() != null) {
                viewModel.occupationOptions = SelectionOptionUtils.wrapAllIterating(response.getOccupationList());
                viewModel.hasOccupation.setValue(Boolean.TRUE);
                viewModel.occupationRequired.setValue(Boolean.TRUE.equals(response.getIsOccupationRequired()));
            } else {
                viewModel.hasOccupation.setValue(Boolean.FALSE);
                viewModel.occupationRequired.setValue(Boolean.FALSE);
            }
            // The entered income is cleared only when the response asks for a reset; otherwise it
            // survives the option change.
            if (Boolean.TRUE.equals(response.getResetAmountInputField())) {
                viewModel.incomeInfoValue.setValue(null);
            }
            // Income flags are recomputed the same way as in the constructor, with required forced
            // to false when hidden.
            viewModel.hasIncomeInfo.setValue(Boolean.TRUE.equals(response.getIsIncomeVisible()));
            if (Boolean.TRUE.equals(viewModel.hasIncomeInfo.getValue())) {
                viewModel.incomeInfoRequired.setValue(Boolean.TRUE.equals(response.getIsIncomeRequired()));
            } else {
                viewModel.incomeInfoRequired.setValue(Boolean.FALSE);
            }
            // Marks loading finished after the dependent options are applied.
            viewModel.isLoading.setValue(Boolean.FALSE);
            viewModel.isOptionalFieldRequired.setValue(Boolean.TRUE.equals(response.getShowRemoteStudentInfo()));
            // Passed through as given, so it can be null.
            viewModel.isDocumentSubmitted.setValue(response.getShowEstimatedIncomePopover());
        }
    }
}
