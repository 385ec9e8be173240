/*
 * Holds the state of a profile form with education status, work area, occupation and monthly
 * income. Each part has a visible flag, a required flag that copies it, and a chosen value. The
 * constructor requests personal information at once, and applyProfileData then fills the option
 * lists and restores stored selections. Picking an education status or a work area requests a new
 * occupation list. submitProfile sends only the fields that are visible and chosen, and
 * SaveProfileCallback sets the loading, error and result fields on this view model.
 */
package app.loan;

import androidx.lifecycle.MutableLiveData;

import app.assessment.EducationSelectionForm;
import app.assessment.IncomeForm;
import app.bootstrap.SelectionOptionUtils;
import app.installment.PersonalInfoForm;
import app.installment.TopupPollingConfig;
import app.livedata.MultiObserverLiveData;
import app.payment.PaymentRequests;
import app.validation.annotations.FieldValidation;
import app.viewmodel3.SmsViewModel;
import io.codevo.validator.common.ValidationRequiredField;
import model4.SelectionOption;
import model4.ValueSelectionItem;
import validation4.CurrencyRange;
import validation4.NotBlank;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static java.lang.Boolean.TRUE;
import io.codevo.wallet.R;

public final class ProfileViewModel extends SmsViewModel {

    /**
     * Set to true when the view model is built and to false only at the end of applyProfileData,
     * at the same time dataReady becomes true.
     */
    public final MutableLiveData<Boolean> loaded3 = new MutableLiveData<>();

    public final MutableLiveData<Boolean> educationStatusVisible = new MutableLiveData<>();

    /**
     * applyProfileData always sets this to the same value as educationStatusVisible, so a hidden
     * field is never marked required.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> educationStatusRequired = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<ValueSelectionItem>> educationStatus = new MutableLiveData<>();

    @FieldValidation("educationStatusRequired")
    @NotBlank(messageResId = R.string.validation_required_field)
    private MutableLiveData<String> selectedEducationStatusText = new MutableLiveData<>();

    public final MutableLiveData<Boolean> workAreaVisible = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> workAreaRequired = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<ValueSelectionItem>> workArea = new MutableLiveData<>();

    @FieldValidation("workAreaRequired")
    @NotBlank(messageResId = R.string.validation_required_field)
    private MutableLiveData<String> selectedWorkAreaText = new MutableLiveData<>();

    public final MutableLiveData<Boolean> occupationVisible = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> occupationRequired = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<ValueSelectionItem>> occupation = new MutableLiveData<>();

    @FieldValidation("occupationRequired")
    @NotBlank(messageResId = R.string.validation_required_field)
    private MutableLiveData<String> selectedOccupationText = new MutableLiveData<>();

    public final MutableLiveData<Boolean> incomeInfoVisible = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> incomeInfoRequired = new MutableLiveData<>();

    @FieldValidation("incomeInfoRequired")
    @CurrencyRange(minValue = 100L, minMessageResId = R.string.validation_income_amount_range)
    private MutableLiveData<BigDecimal> incomeInfoValue = new MutableLiveData<>();


    /**
     * Copied from the personal info form in applyProfileData and null until then.
     */
    public String kvkkAgreementHtml;

    public final MultiObserverLiveData<Boolean> finishedEvent = new MultiObserverLiveData<>();

    public final MultiObserverLiveData<TopupPollingConfig> submitResultEvent = new MultiObserverLiveData<>();

    /**
     * A raw list, so reading an entry needs the cast used in applyProfileData. The stored
     * selection index points into this list.
     */
    public ArrayList educationStatusOptions;

    public ArrayList workAreaOptions;

    public List<SelectionOption<ValueSelectionItem>>  occupationOptions;

    public final MutableLiveData<Boolean> evaluationFound = new MutableLiveData<>();

    public final MutableLiveData<Boolean> waitingDocument = new MutableLiveData<>();

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public final MutableLiveData<Boolean> phoneError = new MutableLiveData<>();

    /**
     * The flag as it was passed in. Requests use securityMode, which is derived from this flag.
     */
    public final Boolean secure;

    public final MutableLiveData<Boolean> requestFailed = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataReady = new MutableLiveData<>();

    public final MutableLiveData<Boolean> unknownError = new MutableLiveData<>();

    /**
     * Converted to a request method for every account service call this view model makes.
     */
    public PaymentRequests.PaymentMethod securityMode;

    /**
     * Sets loading to true, loaded3 to true and requestFailed to false before the personal
     * information request is queued with a SimulationCallback. secureFlow is used only to work out
     * the security mode.
     */
    public ProfileViewModel(Boolean secure, boolean secureFlow) {
        this.securityMode = PaymentRequests.PaymentMethod.NON_SECURE;
        this.loading.setValue(Boolean.TRUE);
        loaded3.setValue(true);
        requestFailed.setValue(false);
        this.secure = secure;
        // resolveSecurityMode receives both flags, and its result replaces the NON_SECURE value
        // assigned above.
        this.securityMode = PaymentRequests.resolveSecurityMode(secure, secureFlow);
        this.enqueue2(storage.getAccountService().getPersonalInformation(PaymentRequests.toRequestMethod(securityMode)), false, new SimulationCallback(this));
    }

    /**
     * Education, work area and occupation each go through the same steps. A null visibility flag
     * counts as hidden, the required flag copies visibility, the options are wrapped, and the
     * option at the stored index is selected. Education and work area are written to their
     * LiveData directly instead of through their setters, so no occupation request is sent here.
     */
    public final void applyProfileData(PersonalInfoForm personalInfo) {
        this.kvkkAgreementHtml = personalInfo.getKvkkAgreementHtmlDocument();

        educationStatusVisible.setValue(TRUE.equals(personalInfo.getIsEducationVisible()));

        if(TRUE.equals(educationStatusVisible.getValue())) {
            educationStatusRequired.setValue(true);
        } else {
            educationStatusRequired.setValue(false);
        }

        educationStatusOptions = SelectionOptionUtils.wrapAllIterating(personalInfo.getEducationList());

        // A null index means nothing has been chosen yet. A stored index outside the list makes
        // get throw IndexOutOfBoundsException. For example, index 2 selects the third option and
        // copies its display text for validation.
        if(personalInfo.getSelectedEducationIndex() != null) {
            SelectionOption<ValueSelectionItem> item = (SelectionOption<ValueSelectionItem>) educationStatusOptions.get(personalInfo.getSelectedEducationIndex());
            educationStatus.setValue(item);
            selectedEducationStatusText.setValue(item == null ? null : item.getDisplayText());
        }

        workAreaVisible.setValue(TRUE.equals(personalInfo.getIsWorkingAreaVisible()));

        if(TRUE.equals(workAreaVisible.getValue())) {
            workAreaRequired.setValue(true);
        } else {
            workAreaRequired.setValue(false);
        }

        workAreaOptions = SelectionOptionUtils.wrapAllIterating(personalInfo.getWorkAreaList());

        if(personalInfo.getSelectedWorkingAreaIndex() != null) {
            SelectionOption<ValueSelectionItem> item1 = (SelectionOption<ValueSelectionItem>) workAreaOptions.get(personalInfo.getSelectedWorkingAreaIndex());
            workArea.setValue(item1);
            selectedWorkAreaText.setValue(item1 == null ? null : item1.getDisplayText());
        }

        occupationVisible.setValue(TRUE.equals(personalInfo.getIsOccupationVisible()));

        if(TRUE.equals(occupationVisible.getValue())) {
            occupationRequired.setValue(true);
        } else {
            occupationRequired.setValue(false);
        }

        occupationOptions = SelectionOptionUtils.wrapAllIterating(personalInfo.getOccupationList());

        // Uses setOccupation, which sets both the option and its display text.
        if(personalInfo.getSelectedOccupationIndex() != null) {
            SelectionOption<ValueSelectionItem> item = occupationOptions.get(personalInfo.getSelectedOccupationIndex());
            setOccupation(item);
        }
        incomeInfoVisible.setValue(TRUE.equals(personalInfo.getIsIncomeVisible()));

        if(TRUE.equals(incomeInfoVisible.getValue())) {
            incomeInfoRequired.setValue(true);
        } else {
            incomeInfoRequired.setValue(false);
        }

        incomeInfoValue.setValue(personalInfo.getIncomeAmount());

        // These flags change only after every field is filled, so observers of dataReady see a
        // complete form.
        loaded3.setValue(false);
        dataReady.setValue(true);
    }

    /**
     * A null choice clears the display text, which the NotBlank rule rejects while the field is
     * required. Any change requests a new occupation list.
     */
    public final void setEducationStatus(SelectionOption<ValueSelectionItem> educationStatus) {
        this.educationStatus.setValue(educationStatus);
        this.selectedEducationStatusText.setValue(educationStatus == null ? null : educationStatus.getDisplayText());
        fetchOccupations();
    }

    public final void setOccupation(SelectionOption<ValueSelectionItem> occupation) {
        this.occupation.setValue(occupation);
        this.selectedOccupationText.setValue(occupation == null ? null : occupation.getDisplayText());
    }

    /**
     * Handled the same way as education: the display text follows the choice, and any change
     * requests a new occupation list.
     */
    public final void setWorkArea(SelectionOption<ValueSelectionItem> workArea) {
        this.workArea.setValue(workArea);
        this.selectedWorkAreaText.setValue(workArea == null ? null : workArea.getDisplayText());
        fetchOccupations();
    }

    // Occupations depend on the selected work area and, if chosen, the education status.
    public final void fetchOccupations() {
        // With no work area nothing is sent, so choosing an education status first leaves the list
        // unchanged until a work area is picked. The education index is added only when an
        // education status is chosen.
        if(workArea.getValue() == null)
            return;

        EducationSelectionForm form = new EducationSelectionForm();
        form.setSelectedWorkAreaIndex(workArea.getValue().getData().getIndex());
        if(educationStatus.getValue() != null)
            form.setSelectedEducationIndex(educationStatus.getValue().getData().getIndex());
        // BalanceLoadCallback receives the response. This method does not clear the occupation
        // that is currently chosen.
        this.enqueue2(storage.getAccountService().getOccupationList(PaymentRequests.toRequestMethod(securityMode), form), false, new BalanceLoadCallback(this));
    }

    public final void submitProfile() {
        // SaveProfileCallback sets loading back to false on both success and error.
        this.loading.setValue(Boolean.TRUE);

        IncomeForm form = new IncomeForm();

        // A field goes into the form only when it is both visible and chosen. A hidden field stays
        // unset even if applyProfileData restored a value for it.
        if(TRUE.equals(workAreaVisible.getValue()) && workArea.getValue() != null)
            form.setWorkarea(workArea.getValue().getData().getIndex());

        if(TRUE.equals(educationStatusVisible.getValue()) && educationStatus.getValue() != null)
            form.setEducation(educationStatus.getValue().getData().getIndex());

        if(TRUE.equals(occupationVisible.getValue()) && occupation.getValue() != null) {
            form.setProfession(occupation.getValue().getData().getIndex());
        }

        // Income is sent whenever it is visible, even when its value is null.
        if(TRUE.equals(incomeInfoVisible.getValue()))
            form.setMonthlyIncome(incomeInfoValue.getValue());

        this.enqueue2(storage.getAccountService().submitCreditApplication(PaymentRequests.toRequestMethod(securityMode), form), false, new SaveProfileCallback(this));
    }

    /**
     * These getters give access to the private required flags, income value and display texts,
     * which have no public field.
     */
    public final MutableLiveData<Boolean> getOccupationRequired() {
        return occupationRequired;
    }

    public final MutableLiveData<Boolean> getIncomeInfoRequired() {
        return incomeInfoRequired;
    }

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

}
