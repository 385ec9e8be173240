package app.card.application;

import androidx.lifecycle.t_2;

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
import app.bootstrap.CommonUtils;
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
     * Each group below has a visibility flag, a required flag, the chosen option, its display text
     * and an option list. The required flag is forced false whenever its group is hidden.
     */
    public final t_2<Boolean> hasEducationStatus = new t_2<>();
    @ValidationRequiredField
    private t_2<Boolean> educationStatusRequired = new t_2<>();
    public final t_2<SelectionOption<ValueSelectionItem>> educationStatusOption = new t_2<>();
    /**
     * The string names the required-flag field above, so renaming either one breaks the pairing.
     */
    @FieldValidation("educationStatusRequired")
    @NotBlank(messageResId = 2131822818)
    private t_2<String> selectedEducationStatusText = new t_2<>();
    public ArrayList educationStatusOptions;

    public final t_2<Boolean> hasWorkArea = new t_2<>();
    @ValidationRequiredField
    private t_2<Boolean> workAreaRequired = new t_2<>();
    public final t_2<SelectionOption<ValueSelectionItem>> workAreaOption = new t_2<>();
    @FieldValidation("workAreaRequired")
    @NotBlank(messageResId = 2131822818)
    private t_2<String> selectedWorkAreaText = new t_2<>();
    public ArrayList workAreaOptions;

    public final t_2<Boolean> hasOccupation = new t_2<>();
    @ValidationRequiredField
    private t_2<Boolean> occupationRequired = new t_2<>();
    public final t_2<SelectionOption<ValueSelectionItem>> occupationOption = new t_2<>();
    @FieldValidation("occupationRequired")
    @NotBlank(messageResId = 2131822818)
    private t_2<String> selectedOccupationText = new t_2<>();
    public List<SelectionOption<ValueSelectionItem>> occupationOptions;

    public final t_2<Boolean> hasIncomeInfo = new t_2<>();
    @ValidationRequiredField
    private t_2<Boolean> incomeInfoRequired = new t_2<>();
    /**
     * Paired by name with incomeInfoRequired. Values below 100 fail with the minimum message.
     */
    @FieldValidation("incomeInfoRequired")
    @CurrencyRange(minValue = 100L, minMessageResId = 2131822811)
    private t_2<BigDecimal> incomeInfoValue = new t_2<>();
    public final t_2<Boolean> isOptionalFieldRequired = new t_2<>();
    public final t_2<Boolean> isLoading = new t_2<>();
    /**
     * Written in both constructor branches, from the up-to-date info in one and the amount info
     * text in the other.
     */
    public final t_2<String> draftDocumentId = new t_2<>();
    public final t_2<String> enlightenmentDraftKey = new t_2<>();
    public final t_2<String> enlightenmentInformationText = new t_2<>();
    public final t_2<Boolean> hasDocument = new t_2<>();
    public final t_2<Boolean> isDraftLoaded = new t_2<>();
    public final t_2<String> draftSubtitle = new t_2<>();
    public final MultiObserverLiveData<PollingConfigResponse> submitResult = new MultiObserverLiveData<>();
    public final t_2<Boolean> isDocumentSubmitted = new t_2<>();
    /**
     * Plain field, not observable. Only the constructor sets it; neither callback updates it.
     */
    public String draftCode;
    public final t_2<String> statusMessage = new t_2<>();

    /**
     * The enlightenment document fields are set first, on their own. A non-null up-to-date text
     * then selects the draft branch, which fills only the draft fields and leaves the form flags,
     * option lists and selections unset.
     */
    public EnlightenmentViewModel(ApplicationFormState applicationFormState) {
        DigitalEnlightenmentDocumentModel enlightenmentModel =
                applicationFormState.getCreditCardApplicationKvkkEnlightenmentModel();
        if (enlightenmentModel != null) {
            enlightenmentDraftKey.l(applicationFormState.getCreditCardApplicationKvkkEnlightenmentModel().getEnlightenmentDraftKey());
            enlightenmentInformationText.l(applicationFormState.getCreditCardApplicationKvkkEnlightenmentModel().getEnlightenmentInformationText());
            hasDocument.l(Boolean.TRUE);
        } else {
            hasDocument.l(Boolean.FALSE);
        }

        if (applicationFormState.getInformationUpToDateText() != null) {
            isDraftLoaded.l(Boolean.TRUE);
            draftDocumentId.l(applicationFormState.getInformationUpToDateInfo());
            draftSubtitle.l(applicationFormState.getInformationUpToDateText());
        } else {
            isDraftLoaded.l(Boolean.FALSE);

            hasEducationStatus.l(Boolean.TRUE.equals(applicationFormState.getIsEducationStatusVisible()));
            // A hidden field is never required, so it can never block validation.
            if (Boolean.TRUE.equals(hasEducationStatus.d())) {
                educationStatusRequired.l(Boolean.TRUE.equals(applicationFormState.getIsEducationStatusRequired()));
            } else {
                educationStatusRequired.l(Boolean.FALSE);
            }

            educationStatusOptions = CommonUtils.wrapAllIterating(applicationFormState.getEducationStatusList());
            // Restores the saved choice by position, and the index must lie inside the wrapped
            // list or get throws. Fields are written directly rather than through
            // setEducationStatus, so construction sends no refresh request.
            if (applicationFormState.getEducationStatusIndex() != null) {
                SelectionOption<ValueSelectionItem> option = (SelectionOption<ValueSelectionItem>) educationStatusOptions.get(applicationFormState.getEducationStatusIndex());
                educationStatusOption.l(option);
                selectedEducationStatusText.l(option != null ? option.getDisplayText() : null);
            }

            hasWorkArea.l(Boolean.TRUE.equals(applicationFormState.getIsWorkingAreaVisible()));
            if (Boolean.TRUE.equals(hasWorkArea.d())) {
                workAreaRequired.l(Boolean.TRUE.equals(applicationFormState.getIsWorkingAreaRequired()));
            } else {
                workAreaRequired.l(Boolean.FALSE);
            }

            workAreaOptions = CommonUtils.wrapAllIterating(applicationFormState.getWorkAreaList());
            // Restored the same way as education status, again without a refresh request.
            if (applicationFormState.getWorkingAreaIndex() != null) {
                SelectionOption<ValueSelectionItem> option = (SelectionOption<ValueSelectionItem>) workAreaOptions.get(applicationFormState.getWorkingAreaIndex());
                workAreaOption.l(option);
                selectedWorkAreaText.l(option != null ? option.getDisplayText() : null);
            }

            hasOccupation.l(Boolean.TRUE.equals(applicationFormState.getIsOccupationVisible()));
            if (Boolean.TRUE.equals(hasOccupation.d())) {
                occupationRequired.l(Boolean.TRUE.equals(applicationFormState.getIsOccupationRequired()));
            } else {
                occupationRequired.l(Boolean.FALSE);
            }

            occupationOptions = CommonUtils.wrapAllIterating(applicationFormState.getOccupationList());
            // setOccupation is used here because, unlike the other two setters, it enqueues no
            // request.
            if (applicationFormState.getOccupationIndex() != null) {
                setOccupation(occupationOptions.get(applicationFormState.getOccupationIndex()));
            }

            hasIncomeInfo.l(Boolean.TRUE.equals(applicationFormState.getIsIncomeVisible()));
            if (Boolean.TRUE.equals(hasIncomeInfo.d())) {
                incomeInfoRequired.l(Boolean.TRUE.equals(applicationFormState.getIsIncomeRequired()));
            } else {
                incomeInfoRequired.l(Boolean.FALSE);
            }
            // Income is restored whether or not its group is visible.
            incomeInfoValue.l(applicationFormState.getIncomeValue());
            isLoading.l(Boolean.FALSE);
            isOptionalFieldRequired.l(Boolean.TRUE.equals(applicationFormState.getShowRemoteStudentInfo()));
            draftDocumentId.l(applicationFormState.getAmountInfoText());
            draftCode = applicationFormState.getRemoteStudentErrorText();
            // Passed as given, so it may be null, unlike the flags mapped through
            // Boolean.TRUE.equals.
            isDocumentSubmitted.l(applicationFormState.getShowEstimatedIncomePopover());
            statusMessage.l(applicationFormState.getEstimatedIncomeInfo());
        }
    }

    public final t_2<BigDecimal> getIncomeInfoValue() {
        return incomeInfoValue;
    }

    public final t_2<String> getSelectedEducationStatusText() {
        return selectedEducationStatusText;
    }

    public final t_2<String> getSelectedOccupationText() {
        return selectedOccupationText;
    }

    public final t_2<String> getSelectedWorkAreaText() {
        return selectedWorkAreaText;
    }

    /**
     * Changing education status or work area asks the server for the dependent occupation and
     * income settings. Changing occupation does not.
     */
    public final void setEducationStatus(SelectionOption<ValueSelectionItem> selection) {
        educationStatusOption.l(selection);
        selectedEducationStatusText.l(selection != null ? selection.getDisplayText() : null);
        refreshDependentOptions();
    }

    public final void setOccupation(SelectionOption<ValueSelectionItem> selection) {
        occupationOption.l(selection);
        selectedOccupationText.l(selection != null ? selection.getDisplayText() : null);
    }

    public final void setWorkArea(SelectionOption<ValueSelectionItem> selection) {
        workAreaOption.l(selection);
        selectedWorkAreaText.l(selection != null ? selection.getDisplayText() : null);
        refreshDependentOptions();
    }

    /**
     * A work area is needed for the request; with none chosen, nothing is sent. Education status
     * is added only when one is chosen. The reply goes to OptionsLoadedCallback.
     */
    public final void refreshDependentOptions() {
        if (workAreaOption.d() == null) {
            return;
        }
        EducationWorkRequest request = new EducationWorkRequest();
        request.setWorkAreaIndex(workAreaOption.d().getData().getIndex());
        if (educationStatusOption.d() != null) {
            request.setEducationStatusIndex(educationStatusOption.d().getData().getIndex());
        }
        enqueue2(
                ApiProvider.getInstance().createEducationWorkCall(request),
                false, new OptionsLoadedCallback(this));
    }

    /**
     * Only visible groups with a selection are sent. Income is sent whenever its group is visible,
     * even when no value was entered.
     */
    public final void submitEnlightenment() {
        IncomeRequest request = new IncomeRequest();
        if (Boolean.TRUE.equals(hasWorkArea.d()) && workAreaOption.d() != null) {
            request.setWorkAreaIndex(workAreaOption.d().getData().getIndex());
        }
        if (Boolean.TRUE.equals(hasEducationStatus.d()) && educationStatusOption.d() != null) {
            request.setEducationStatusIndex(educationStatusOption.d().getData().getIndex());
        }
        if (Boolean.TRUE.equals(hasOccupation.d()) && occupationOption.d() != null) {
            request.setOccupationIndex(occupationOption.d().getData().getIndex());
        }
        if (Boolean.TRUE.equals(hasIncomeInfo.d())) {
            request.setIncome(incomeInfoValue.d());
        }
        enqueue2(
                ApiProvider.getInstance().createIncomeCall(request),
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

        @Override
        public final void onSuccess(Object data) {
            // The response must be a PollingConfigResponse, or the cast throws.
            viewModel.submitResult.l((PollingConfigResponse) data);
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
            // The previous occupation may not exist in the new list, so the choice is cleared
            // first. This happens even when the reply carries no list.
            setOccupation(null);
            if (response.getOccupationList() != null) {
                viewModel.occupationOptions = CommonUtils.wrapAllIterating(response.getOccupationList());
                viewModel.hasOccupation.l(Boolean.TRUE);
                viewModel.occupationRequired.l(Boolean.TRUE.equals(response.getIsOccupationRequired()));
            } else {
                // A null list hides occupation and drops its requirement, but the old options list
                // is kept.
                viewModel.hasOccupation.l(Boolean.FALSE);
                viewModel.occupationRequired.l(Boolean.FALSE);
            }
            // Income is cleared only when the reply asks for it; otherwise the entered value
            // survives the change.
            if (Boolean.TRUE.equals(response.getShouldClearIncome())) {
                viewModel.incomeInfoValue.l(null);
            }
            // Same rule as in the constructor: hidden means not required.
            viewModel.hasIncomeInfo.l(Boolean.TRUE.equals(response.getIsIncomeVisible()));
            if (Boolean.TRUE.equals(viewModel.hasIncomeInfo.d())) {
                viewModel.incomeInfoRequired.l(Boolean.TRUE.equals(response.getIsIncomeRequired()));
            } else {
                viewModel.incomeInfoRequired.l(Boolean.FALSE);
            }
            viewModel.isLoading.l(Boolean.FALSE);
            viewModel.isOptionalFieldRequired.l(Boolean.TRUE.equals(response.getShowRemoteStudentInfo()));
            viewModel.isDocumentSubmitted.l(response.getShowEstimatedIncomePopover());
        }
    }
}
