package app.loan;

import androidx.lifecycle.t_2;

import app.assessment.EducationSelectionForm;
import app.assessment.IncomeForm;
import app.bootstrap.CommonUtils;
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

/**
 * Backs the profile form. Each field's required flag follows its visibility, so validation applies
 * only to fields the user can see.
 */
public final class ProfileViewModel extends SmsViewModel {

    public final t_2<Boolean> loaded3 = new t_2<>();

    public final t_2<Boolean> educationStatusVisible = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> educationStatusRequired = new t_2<>();

    public final t_2<SelectionOption<ValueSelectionItem>> educationStatus = new t_2<>();

    @FieldValidation("educationStatusRequired")
    @NotBlank(messageResId = R.string.validation_required_field)
    private t_2<String> selectedEducationStatusText = new t_2<>();

    public final t_2<Boolean> workAreaVisible = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> workAreaRequired = new t_2<>();

    public final t_2<SelectionOption<ValueSelectionItem>> workArea = new t_2<>();

    @FieldValidation("workAreaRequired")
    @NotBlank(messageResId = R.string.validation_required_field)
    private t_2<String> selectedWorkAreaText = new t_2<>();

    public final t_2<Boolean> occupationVisible = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> occupationRequired = new t_2<>();

    public final t_2<SelectionOption<ValueSelectionItem>> occupation = new t_2<>();

    @FieldValidation("occupationRequired")
    @NotBlank(messageResId = R.string.validation_required_field)
    private t_2<String> selectedOccupationText = new t_2<>();

    public final t_2<Boolean> incomeInfoVisible = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> incomeInfoRequired = new t_2<>();

    /**
     * Checked only while incomeInfoRequired holds, with a minimum of 100.
     */
    @FieldValidation("incomeInfoRequired")
    @CurrencyRange(minValue = 100L, minMessageResId = R.string.validation_income_amount_range)
    private t_2<BigDecimal> incomeInfoValue = new t_2<>();


    public String kvkkAgreementHtml;

    public final MultiObserverLiveData<Boolean> finishedEvent = new MultiObserverLiveData<>();

    public final MultiObserverLiveData<TopupPollingConfig> submitResultEvent = new MultiObserverLiveData<>();

    public ArrayList educationStatusOptions;

    public ArrayList workAreaOptions;

    public List<SelectionOption<ValueSelectionItem>>  occupationOptions;

    public final t_2<Boolean> evaluationFound = new t_2<>();

    public final t_2<Boolean> waitingDocument = new t_2<>();

    public final t_2<String> errorMessage = new t_2<>();

    public final t_2<Boolean> phoneError = new t_2<>();

    public final Boolean secure;

    public final t_2<Boolean> requestFailed = new t_2<>();
    public final t_2<Boolean> dataReady = new t_2<>();

    public final t_2<Boolean> unknownError = new t_2<>();

    public PaymentRequests.PaymentMethod securityMode;

    /**
     * The profile request goes out as soon as the object is built, and SimulationCallback handles
     * its response.
     */
    public ProfileViewModel(Boolean secure, boolean secureFlow) {
        this.securityMode = PaymentRequests.PaymentMethod.NON_SECURE;
        this.loading.l(Boolean.TRUE);
        loaded3.l(true);
        requestFailed.l(false);
        this.secure = secure;
        // The mode from both flags sets the request parameter for every later call in this class.
        this.securityMode = PaymentRequests.resolveSecurityMode(secure, secureFlow);
        this.enqueue2(ApiProvider.getApi().getProfileInfo(PaymentRequests.toRequestParam(securityMode)), false, new SimulationCallback(this));
    }

    /**
     * In each section, the option list is rebuilt before the stored index is read, because the
     * lookup reads that new list. loaded3 turns false and dataReady true only after every field is
     * set.
     */
    public final void applyProfileData(PersonalInfoForm personalInfo) {
        this.kvkkAgreementHtml = personalInfo.getKvkkAgreementHtmlDocument();

        educationStatusVisible.l(TRUE.equals(personalInfo.getIsEducationVisible()));

        if(TRUE.equals(educationStatusVisible.d())) {
            educationStatusRequired.l(true);
        } else {
            educationStatusRequired.l(false);
        }

        // The stored education index must lie inside this list, or get throws
        // IndexOutOfBoundsException.
        educationStatusOptions = CommonUtils.wrapAllIterating(personalInfo.getEducationList());

        if(personalInfo.getSelectedEducationIndex() != null) {
            // This is set directly rather than through setEducationStatus, so loading sends no
            // occupation request.
            SelectionOption<ValueSelectionItem> item = (SelectionOption<ValueSelectionItem>) educationStatusOptions.get(personalInfo.getSelectedEducationIndex());
            educationStatus.l(item);
            selectedEducationStatusText.l(item == null ? null : item.getDisplayText());
        }

        workAreaVisible.l(TRUE.equals(personalInfo.getIsWorkingAreaVisible()));

        if(TRUE.equals(workAreaVisible.d())) {
            workAreaRequired.l(true);
        } else {
            workAreaRequired.l(false);
        }

        workAreaOptions = CommonUtils.wrapAllIterating(personalInfo.getWorkAreaList());

        if(personalInfo.getSelectedWorkingAreaIndex() != null) {
            // This is set directly rather than through setWorkArea, so loading sends no occupation
            // request.
            SelectionOption<ValueSelectionItem> item1 = (SelectionOption<ValueSelectionItem>) workAreaOptions.get(personalInfo.getSelectedWorkingAreaIndex());
            workArea.l(item1);
            selectedWorkAreaText.l(item1 == null ? null : item1.getDisplayText());
        }

        occupationVisible.l(TRUE.equals(personalInfo.getIsOccupationVisible()));

        if(TRUE.equals(occupationVisible.d())) {
            occupationRequired.l(true);
        } else {
            occupationRequired.l(false);
        }

        occupationOptions = CommonUtils.wrapAllIterating(personalInfo.getOccupationList());

        if(personalInfo.getSelectedOccupationIndex() != null) {
            // setOccupation sends no request, so calling it here only fills the field and its
            // text.
            SelectionOption<ValueSelectionItem> item = occupationOptions.get(personalInfo.getSelectedOccupationIndex());
            setOccupation(item);
        }
        incomeInfoVisible.l(TRUE.equals(personalInfo.getIsIncomeVisible()));

        if(TRUE.equals(incomeInfoVisible.d())) {
            incomeInfoRequired.l(true);
        } else {
            incomeInfoRequired.l(false);
        }

        incomeInfoValue.l(personalInfo.getIncomeAmount());

        loaded3.l(false);
        dataReady.l(true);
    }

    /**
     * Education and work area decide which occupations are offered, so both setters request the
     * list again.
     */
    public final void setEducationStatus(SelectionOption<ValueSelectionItem> educationStatus) {
        this.educationStatus.l(educationStatus);
        this.selectedEducationStatusText.l(educationStatus == null ? null : educationStatus.getDisplayText());
        fetchOccupations();
    }

    public final void setOccupation(SelectionOption<ValueSelectionItem> occupation) {
        this.occupation.l(occupation);
        this.selectedOccupationText.l(occupation == null ? null : occupation.getDisplayText());
    }

    public final void setWorkArea(SelectionOption<ValueSelectionItem> workArea) {
        this.workArea.l(workArea);
        this.selectedWorkAreaText.l(workArea == null ? null : workArea.getDisplayText());
        fetchOccupations();
    }

    // Occupations depend on the selected work area and, if chosen, the education status.
    public final void fetchOccupations() {
        // Without a work area nothing is sent, and the current occupation options stay as they
        // are.
        if(workArea.d() == null)
            return;

        EducationSelectionForm form = new EducationSelectionForm();
        form.setSelectedWorkAreaIndex(workArea.d().getData().getIndex());
        if(educationStatus.d() != null)
            form.setSelectedEducationIndex(educationStatus.d().getData().getIndex());
        this.enqueue2(ApiProvider.getApi().getOccupations(PaymentRequests.toRequestParam(securityMode), form), false, new BalanceLoadCallback(this));
    }

    /**
     * Only visible fields that have a selection go into the form, so a value held for a hidden
     * field is never sent. Income is sent whenever it is visible, even if it is null.
     */
    public final void submitProfile() {
        // SaveProfileCallback clears this on both success and error.
        this.loading.l(Boolean.TRUE);

        IncomeForm form = new IncomeForm();

        if(TRUE.equals(workAreaVisible.d()) && workArea.d() != null)
            form.setWorkarea(workArea.d().getData().getIndex());

        if(TRUE.equals(educationStatusVisible.d()) && educationStatus.d() != null)
            form.setEducation(educationStatus.d().getData().getIndex());

        if(TRUE.equals(occupationVisible.d()) && occupation.d() != null) {
            form.setProfession(occupation.d().getData().getIndex());
        }

        if(TRUE.equals(incomeInfoVisible.d()))
            form.setMonthlyIncome(incomeInfoValue.d());

        this.enqueue2(ApiProvider.getApi().saveProfile(PaymentRequests.toRequestParam(securityMode), form), false, new SaveProfileCallback(this));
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

}
