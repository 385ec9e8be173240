/*
 * Backs a form that gathers education, work area and employment details and submits them for a
 * calculation. Choosing both an education and a work area runs saveDraft, which clears every
 * dependent field and requests a new form layout; LoadFormCallback passes that layout to
 * applyFormData, which sets the visibility and required flags and the option lists. A profession
 * choice shows or hides the tax office county field, and a county choice may fetch office names
 * through LoadOptionsCallback. calculate validates, copies the visible selections into
 * ApplicationDetails and publishes the reply through calculationResult. Observers fire
 * synchronously inside setValue, so the setters cascade at once.
 */
package app.card2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.codevo.validator.common.ValidationRequiredField;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import token.Address;
import token.Address2;
import app.validation.annotations.FieldValidation;
import app.livedata.MultiObserverLiveData;
import app.application.ApplicationDetails;
import app.application.EducationWorkInfo;
import app.application.TaxOfficeInfo;
import app.application2.ApplicationOptions;
import app.application2.CardApplicationDetails;
import app.application2.EmploymentDetails;
import model4.SelectionItem;
import model4.SelectionOption;
import model4.ValueSelectionItem;
import app.bootstrap.SelectionOptionUtils;
import validation4.CurrencyRange;
import validation4.LongRange;
import validation4.NotBlank;
import app.viewmodel3.BaseViewModel2;
import app.viewmodel3.SmsViewModel;

public final class TaxFormViewModel extends SmsViewModel {

    /**
     * True only when options.getHasProAktifLimit() is TRUE, with null counting as false;
     * non-residents get the house ownership field and can get the tax office county, while only
     * residents can get the work address field.
     */
    public final boolean isResident;

    /**
     * These option lists are wrapped once from ApplicationOptions in the constructor and, being
     * final, are never replaced.
     */
    public final ArrayList educationList;

    public final ArrayList workAreaList;

    public final ArrayList houseOwnershipList;

    /**
     * Taken from options without wrapping, unlike the lists above.
     */
    public final List<Address> addressList;

    /**
     * Replaced by applyFormData with the wrapped province list of each layout response.
     */
    public ArrayList taxOfficeList;

    /**
     * Copied from the layout's show-tax-office-name flag, null counting as false; while false,
     * picking a county fetches no office names.
     */
    public boolean lookupEnabled;

    /**
     * Set by LoadOptionsCallback only when a lookup returns at least one name, so a later empty
     * reply keeps the previous options.
     */
    public List<SelectionOption<ValueSelectionItem>> officeOptions;

    /**
     * Every non-null value triggers saveDraft through the observer registered in the constructor.
     */
    public final MutableLiveData<SelectionOption<SelectionItem>> educationSelection = new MutableLiveData<>();

    /**
     * Display text mirrored by setEducation; this text, not the selection, carries the blank
     * check.
     */
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedEducationText = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<ValueSelectionItem>> workAreaSelection = new MutableLiveData<>();

    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedWorkAreaText = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> institutionSelectionVisible = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<SelectionItem>> institutionSelection = new MutableLiveData<>();

    @FieldValidation("institutionSelectionVisible")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedInstitutionText = new MutableLiveData<>();

    /**
     * Copied from the layout's show-profession flag; calculate uses this, not
     * professionSelectionRequired, to decide whether to send the profession index.
     */
    public final MutableLiveData<Boolean> institutionRequired = new MutableLiveData<>();

    /**
     * TRUE only when the layout both shows the profession and marks it required; a null in either
     * flag gives false.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> professionSelectionRequired = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<ValueSelectionItem>> professionSelection = new MutableLiveData<>();

    /**
     * Profession index from the layout that, together with workAreaIndex, enables the tax office
     * county; while null that match never succeeds.
     */
    public Integer professionIndex;

    @FieldValidation("professionSelectionRequired")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedProfessionText = new MutableLiveData<>();

    /**
     * Display flag from the layout's show-work-title value, null counting as false.
     */
    public final MutableLiveData<Boolean> workTitleVisible = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> workTitleEnterRequired = new MutableLiveData<>();

    /**
     * calculate sends this text as is, even when it is null or the field is hidden.
     */
    @FieldValidation("workTitleEnterRequired")
    @LongRange(min = 2)
    private MutableLiveData<String> workTitleText = new MutableLiveData<>();

    /**
     * TRUE only for residents whose layout shows the work address, with null flags counting as
     * false.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> adressSelectionVisible = new MutableLiveData<>();

    /**
     * Work address that calculate sends regardless of the visibility flag; setAddress updates it
     * together with its display text.
     */
    public final MutableLiveData<Address2> addressSelection = new MutableLiveData<>();

    @FieldValidation("adressSelectionVisible")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedAddressText = new MutableLiveData<>();

    /**
     * Set from the layout flag directly, so a null there stays null, which calculate treats as
     * hidden.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> employmentPeriodSelectionVisible = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<SelectionItem>> employmentPeriodSelection = new MutableLiveData<>();

    @FieldValidation("employmentPeriodSelectionVisible")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedEmploymentPeriodText = new MutableLiveData<>();

    /**
     * Display flag copied unchanged from the layout's show-monthly-income value.
     */
    public final MutableLiveData<Boolean> monthlySalaryVisible = new MutableLiveData<>();

    /**
     * TRUE only when monthly income is shown and marked required.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> monthlySalaryEnterRequired = new MutableLiveData<>();

    /**
     * Sent by calculate unconditionally, even when hidden; saveDraft clears it to null.
     */
    @FieldValidation("monthlySalaryEnterRequired")
    @CurrencyRange(messageResId = 2131822815)
    private MutableLiveData<BigDecimal> monthlySalaryText = new MutableLiveData<>();

    /**
     * Set directly from the layout in applyFormData and afterwards toggled by the profession
     * observer; calculate sends the county index only while TRUE.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> taxOfficeCountySelectionVisible = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<SelectionItem>> taxOfficeCountySelection = new MutableLiveData<>();

    @FieldValidation("taxOfficeCountySelectionVisible")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedTaxOfficeCountyText = new MutableLiveData<>();

    /**
     * Turned on by LoadOptionsCallback after a non-empty name lookup and off whenever the
     * profession observer hides the county.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> taxOfficeNameSelectionVisible = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<ValueSelectionItem>> taxOfficeNameSelection = new MutableLiveData<>();

    @FieldValidation("taxOfficeNameSelectionVisible")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedTaxOfficeNameText = new MutableLiveData<>();

    /**
     * Set by applyFormData from the layout's retirement registry flag.
     */
    public final MutableLiveData<Boolean> houseOwnershipVisible= new MutableLiveData<>();

    /**
     * calculate sends this value as the retirement registry number.
     */
    public final MutableLiveData<String> employerText = new MutableLiveData<>();

    /**
     * Set by applyFormData from the layout's employment registry flag.
     */
    public final MutableLiveData<Boolean> spouseIncomeVisible = new MutableLiveData<>();

    /**
     * calculate sends this value as the employment registry number.
     */
    public final MutableLiveData<String> workplaceText = new MutableLiveData<>();

    /**
     * Set to TRUE in the constructor for non-residents; applyFormData never changes it, so for
     * residents it stays null and no residence index is sent.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> houseOwnershipSelectionVisible = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<SelectionItem>> houseOwnershipSelection = new MutableLiveData<>();

    @FieldValidation("houseOwnershipSelectionVisible")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedHouseOwnershipText = new MutableLiveData<>();

    /**
     * Work area index from the layout that, paired with professionIndex, enables the tax office
     * county.
     */
    public Integer workAreaIndex;

    /**
     * These lists are replaced on every layout response by applyFormData.
     */
    public ArrayList institutionList;

    public ArrayList professionList;

    public ArrayList employmentPeriodList;

    /**
     * Receives the server reply of each successful calculate through CalculateCallback.
     */
    public final MultiObserverLiveData<CardApplicationDetails> calculationResult;

    /**
     * options is dereferenced at once, so it must be non-null; its flag and lists are read only
     * here.
     */
    public TaxFormViewModel(final ApplicationOptions options) {
        calculationResult = new MultiObserverLiveData<>();
        // A null flag counts as non-resident.
        isResident = (options.getHasProAktifLimit() != null) ? options.getHasProAktifLimit() : false;
        educationList = SelectionOptionUtils.wrapAllItems(options.getEducationList());
        workAreaList = SelectionOptionUtils.wrapAllIterating(options.getWorkAreaList());
        houseOwnershipList = SelectionOptionUtils.wrapAllItems(options.getHouseOwnerList());

        // Residents leave this flag null, which calculate treats as hidden.
        if (!isResident) {
            houseOwnershipSelectionVisible.setValue(true);
        }

        addressList = options.getAddressList();

        // observeForever keeps these observers active without a lifecycle owner, so they run on
        // every setValue made by the setters below.
        educationSelection.observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                // A null education is ignored; saveDraft itself also waits until a work area is
                // chosen.
                if ((SelectionOption<SelectionItem>) o != null) {
                    saveDraft(TaxFormViewModel.this);
                }
            }
        });

        workAreaSelection.observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                // Same rule as for education, so changing either choice reloads the layout once
                // both are set.
                if ((SelectionOption<ValueSelectionItem>) o != null) {
                    saveDraft(TaxFormViewModel.this);
                }
            }
        });

        // The tax office county is only offered for the configured work area and profession pair
        professionSelection.observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                SelectionOption<ValueSelectionItem> option = (SelectionOption<ValueSelectionItem>) o;
                boolean workAreaMatch = false;
                boolean professionMatch = false;

                // Matches by index: with professionIndex 3, a chosen option whose index is 3
                // matches, while a cleared (null) profession never does.
                if (professionIndex != null && option != null && option.getData().getIndex() == professionIndex.intValue()) {
                    professionMatch = true;
                }

                // Reads the current work area instead of reacting to it, so a work area change
                // alone does not re-evaluate county visibility; saveDraft's clearing of the
                // profession does that instead.
                if (workAreaIndex != null && workAreaSelection.getValue() != null && workAreaSelection.getValue().getData().getIndex() == workAreaIndex.intValue()) {
                    workAreaMatch = true;
                }

                // Residents never see the county, and every other outcome also hides the office
                // name so it is not left shown without a county.
                if (!isResident && professionMatch && workAreaMatch) {
                    getTaxOfficeCountyVisible(TaxFormViewModel.this).setValue(true);
                } else {
                    getTaxOfficeCountyVisible(TaxFormViewModel.this).setValue(false);
                    getTaxOfficeNameVisible(TaxFormViewModel.this).setValue(false);
                }
            }
        });

        taxOfficeCountySelection.observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                SelectionOption<SelectionItem> option = (SelectionOption<SelectionItem>) o;
                // Null selections, such as saveDraft's reset, and any choice while lookupEnabled
                // is false send no request.
                if (option != null && lookupEnabled) {
                    Integer taxCounty = option.getData().getIndex();
                    TaxOfficeInfo taxOfficeInfo = new TaxOfficeInfo();
                    taxOfficeInfo.setTaxOfficeIndex(taxCounty);
                    // The county's index goes into TaxOfficeInfo; a non-empty reply makes
                    // LoadOptionsCallback fill officeOptions and show the name field.
                    enqueue2(storage.getTokenService().getTaxOfficeNames(taxOfficeInfo), false, new LoadOptionsCallback(TaxFormViewModel.this));
                }
            }
        });
    }

    /**
     * Accessors that expose the private annotated LiveData fields.
     */
    public final MutableLiveData<Boolean> getInstitutionSelectionVisible() {
        return institutionSelectionVisible;
    }

    public final MutableLiveData<String> getSelectedAddressText() {
        return selectedAddressText;
    }

    public final MutableLiveData<String> getSelectedEducationText() {
        return selectedEducationText;
    }

    public final MutableLiveData<String> getSelectedEmploymentPeriodText() {
        return selectedEmploymentPeriodText;
    }

    public final MutableLiveData<String> getSelectedHouseOwnershipText() {
        return selectedHouseOwnershipText;
    }

    public final MutableLiveData<String> getSelectedInstitutionText() {
        return selectedInstitutionText;
    }

    public final MutableLiveData<String> getSelectedProfessionText() {
        return selectedProfessionText;
    }

    public final MutableLiveData<String> getSelectedTaxOfficeCountyText() {
        return selectedTaxOfficeCountyText;
    }

    public final MutableLiveData<String> getSelectedWorkAreaText() {
        return selectedWorkAreaText;
    }

    public final MutableLiveData<Boolean> getTaxOfficeCountySelectionVisible() {
        return taxOfficeCountySelectionVisible;
    }

    public final MutableLiveData<BigDecimal> getMonthlySalaryText() {
        return monthlySalaryText;
    }

    public final MutableLiveData<String> getWorkTitleText() {
        return workTitleText;
    }

    public final MutableLiveData<String> getSelectedTaxOfficeNameText() {
        return selectedTaxOfficeNameText;
    }

    public final MutableLiveData<Boolean> getTaxOfficeNameSelectionVisible() {
        return taxOfficeNameSelectionVisible;
    }

    /**
     * Sets the selection before its text, so the observer's saveDraft runs before
     * selectedWorkAreaText is updated.
     */
    public final void setWorkArea(SelectionOption<ValueSelectionItem> workArea) {
        workAreaSelection.setValue(workArea);
        selectedWorkAreaText.setValue((workArea != null ? workArea.getDisplayText() : null));
    }

    /**
     * Passing null, as saveDraft does, makes the profession observer hide the county and office
     * name fields.
     */
    public final void setProfession(SelectionOption<ValueSelectionItem> profession) {
        professionSelection.setValue(profession);
        selectedProfessionText.setValue((profession != null ? profession.getDisplayText() : null));
    }

    /**
     * Same order as setWorkArea: the observer may call saveDraft before the text changes.
     */
    public final void setEducation(SelectionOption<SelectionItem> education) {
        educationSelection.setValue(education);
        selectedEducationText.setValue((education != null ? education.getDisplayText() : null));
    }

    /**
     * Each of these setters pairs a selection with its display text, and null clears both.
     */
    public final void setInstitution(SelectionOption<SelectionItem> institution) {
        institutionSelection.setValue(institution);
        selectedInstitutionText.setValue((institution != null ? institution.getDisplayText() : null));
    }

    public final void setAddress(Address2 address, Address selectedAddress) {
        // For example, title "A" and detail "B" become "A\nB". A null selectedAddress clears
        // the text even when address is non-null.
        String addressText = (selectedAddress != null) ? selectedAddress.getTitle() + "\n" + selectedAddress.getDetail() : null;
        selectedAddressText.setValue(addressText);
        addressSelection.setValue(address);
    }

    public final void setEmploymentPeriod(SelectionOption<SelectionItem> employmentPeriod) {
        employmentPeriodSelection.setValue(employmentPeriod);
        selectedEmploymentPeriodText.setValue((employmentPeriod != null ? employmentPeriod.getDisplayText() : null));
    }

    /**
     * A non-null county while lookupEnabled is true starts an office name lookup from the
     * observer.
     */
    public final void setTaxOfficeCounty(SelectionOption<SelectionItem> taxOfficeCounty) {
        taxOfficeCountySelection.setValue(taxOfficeCounty);
        selectedTaxOfficeCountyText.setValue((taxOfficeCounty != null ? taxOfficeCounty.getDisplayText() : null));
    }

    /**
     * No observer watches this selection; calculate reads it only while the name field is visible.
     */
    public final void setTaxOfficeName(SelectionOption<ValueSelectionItem> taxOfficeName) {
        taxOfficeNameSelection.setValue(taxOfficeName);
        selectedTaxOfficeNameText.setValue((taxOfficeName != null ? taxOfficeName.getDisplayText() : null));
    }

    public final void setHouseOwnership(SelectionOption<SelectionItem> houseOwnership) {
        houseOwnershipSelection.setValue(houseOwnership);
        selectedHouseOwnershipText.setValue((houseOwnership != null ? houseOwnership.getDisplayText() : null));
    }

    /**
     * Non-static inner class, so creating it needs an enclosing TaxFormViewModel, and
     * viewModel.super() binds BaseCallback's own enclosing instance to the given view model.
     */
    public final class CalculateCallback extends BaseViewModel2.BaseCallback {

        public final TaxFormViewModel viewModel;

        public CalculateCallback(TaxFormViewModel viewModel) {
            viewModel.super();
            this.viewModel = viewModel;
        }

        @Override
        public final void onSuccess(Object o) {
            CardApplicationDetails data = (CardApplicationDetails) o;
            // Publishes the reply through calculationResult.
            viewModel.calculationResult.setValue(data);
        }
    }

    public final MutableLiveData<Boolean> getAddressSelectionVisible() {
        return adressSelectionVisible;
    }

    public final MutableLiveData<Boolean> getEmploymentPeriodSelectionVisible() {
        return employmentPeriodSelectionVisible;
    }

    public final MutableLiveData<Boolean> getHouseOwnershipSelectionVisible() {
        return houseOwnershipSelectionVisible;
    }

    /**
     * Does nothing when the inherited validate() fails, so no request is sent for an invalid form.
     */
    public final void calculate() {

        if (validate()) {

            ApplicationDetails details = new ApplicationDetails();

            // Education and work area are sent whenever chosen; each later selection also needs
            // its flag to be TRUE, and a null flag counts as hidden.
            if (educationSelection.getValue() != null) {
                details.setEducationIdx(educationSelection.getValue().getData().getIndex());
            }

            if (workAreaSelection.getValue() != null) {
                details.setWorkAreaIdx(workAreaSelection.getValue().getData().getIndex());
            }

            if (Boolean.TRUE.equals(institutionSelectionVisible.getValue()) && institutionSelection.getValue() != null) {
                details.setInstitutionIdx(institutionSelection.getValue().getData().getIndex());
            }

            // Gated by institutionRequired (the layout's show-profession value), so a shown but
            // optional profession is still sent if chosen.
            if (Boolean.TRUE.equals(institutionRequired.getValue()) && professionSelection.getValue() != null) {
                details.setProfessionIdx(professionSelection.getValue().getData().getIndex());
            }

            if (Boolean.TRUE.equals(employmentPeriodSelectionVisible.getValue())) {
                if (employmentPeriodSelection.getValue() != null) {
                    details.setEmploymentPeriodIdx(employmentPeriodSelection.getValue().getData().getIndex());
                }
            }

            if (Boolean.TRUE.equals(taxOfficeCountySelectionVisible.getValue())) {
                if (taxOfficeCountySelection.getValue() != null) {
                    details.setTaxOfficeCountyIdx(taxOfficeCountySelection.getValue().getData().getIndex());
                }
            }

            // The office name is sent only while visible, and the profession observer hides it
            // together with the county.
            if (Boolean.TRUE.equals(taxOfficeNameSelectionVisible.getValue())) {
                if (taxOfficeNameSelection.getValue() != null) {
                    details.setTaxOfficeNameIdx(taxOfficeNameSelection.getValue().getData().getIndex());
                }
            }

            if (Boolean.TRUE.equals(houseOwnershipSelectionVisible.getValue())) {
                if (houseOwnershipSelection.getValue() != null) {
                    details.setResidenceIdx(houseOwnershipSelection.getValue().getData().getIndex());
                }
            }

            // These values are sent whatever the flags say; after saveDraft they are null until
            // entered again.
            details.setWorkTitle(workTitleText.getValue());
            details.setMonthlyIncome(monthlySalaryText.getValue());
            details.setRetirementRegistryNo(employerText.getValue());
            details.setEmploymentRegistryNo(workplaceText.getValue());
            details.setWorkingAddress(addressSelection.getValue());

            // The reply goes to CalculateCallback, which publishes it to calculationResult.
            enqueue2(storage.getTokenService().confirmTransaction(details), false, new CalculateCallback(TaxFormViewModel.this));
        }
    }

    /**
     * Called by LoadFormCallback with a non-null layout. Single flags are copied as is, so null
     * can reach the LiveData, while combined flags treat null as false; for example,
     * show-profession TRUE with required null gives professionSelectionRequired false.
     */
    public static void applyFormData(TaxFormViewModel viewModel, EmploymentDetails details) {

        viewModel.institutionSelectionVisible.setValue(details.getShowInstitution());
        viewModel.institutionList = SelectionOptionUtils.wrapAllItems(details.getInstitutionList());
        viewModel.institutionRequired.setValue(details.getShowProfession());
        viewModel.professionSelectionRequired.setValue(details.getShowProfession() != null && details.getShowProfession() && details.getProfessionSelectionRequired() != null && details.getProfessionSelectionRequired());
        viewModel.professionList = SelectionOptionUtils.wrapAllIterating(details.getProfessionList());
        viewModel.adressSelectionVisible.setValue(viewModel.isResident && details.getShowWorkAdress() != null && details.getShowWorkAdress());
        viewModel.workTitleVisible.setValue((details.getShowWorkTitle() != null) ? details.getShowWorkTitle() : false);
        viewModel.workTitleEnterRequired.setValue(details.getShowWorkTitle() != null && details.getShowWorkTitle() && details.getWorkTitleSelectionRequired() != null && details.getWorkTitleSelectionRequired());
        viewModel.employmentPeriodSelectionVisible.setValue(details.getShowEmploymentPeriod());
        viewModel.employmentPeriodList = SelectionOptionUtils.wrapAllItems(details.getEmploymentYearList());
        viewModel.monthlySalaryVisible.setValue(details.getShowMonthlyIncome());
        viewModel.monthlySalaryEnterRequired.setValue(details.getShowMonthlyIncome() != null && details.getShowMonthlyIncome() && details.getMonthlySalaryRequired() != null && details.getMonthlySalaryRequired());
        // Sets county visibility directly, without the profession observer, so this value holds
        // until the next profession change re-evaluates it.
        viewModel.taxOfficeCountySelectionVisible.setValue(details.getShowTaxOfficeCounty());
        viewModel.taxOfficeList = SelectionOptionUtils.wrapAllItems(details.getProvinceList());
        viewModel.lookupEnabled = (details.getShowTaxOfficeName() != null) ? details.getShowTaxOfficeName() : false;
        viewModel.houseOwnershipVisible.setValue(details.getShowRetirementRegisteryNo());
        viewModel.spouseIncomeVisible.setValue(details.getShowEmploymentRegisteryNo());
        // Either index left null keeps its match false, so the county is hidden after the next
        // profession change.
        viewModel.workAreaIndex = details.getNoShowTaxCountyWorkAreaIdx();
        viewModel.professionIndex = details.getNoShowTaxCountyProfessionIdx();
    }

    /**
     * Public and static, called by both selection observers with the view model itself. It acts
     * only when education and work area are both set, and the reset runs before the request so no
     * value chosen under the old layout carries into the new one.
     */
    public static void saveDraft(TaxFormViewModel viewModel) {

        if (viewModel.educationSelection.getValue() != null && viewModel.workAreaSelection.getValue() != null)
        {
            // Invalidate all
            viewModel.setInstitution(null);
            // Clearing the profession fires its observer, which hides the county and office name;
            // clearing the county then skips the lookup because the value is null.
            viewModel.setProfession(null);
            viewModel.setAddress(null, null);
            viewModel.setEmploymentPeriod(null);
            viewModel.setTaxOfficeCounty(null);
            viewModel.setTaxOfficeName(null);
            viewModel.setHouseOwnership(null);
            viewModel.workTitleText.setValue(null);
            viewModel.employerText.setValue(null);
            viewModel.workplaceText.setValue(null);
            viewModel.monthlySalaryText.setValue(null);

            // The request carries only the two indices, and the reply reaches applyFormData
            // through LoadFormCallback.
            EducationWorkInfo info = new EducationWorkInfo();
            info.setEducationStatusIdx(viewModel.educationSelection.getValue().getData().getIndex());
            info.setWorkAreaIndex(viewModel.workAreaSelection.getValue().getData().getIndex());

            viewModel.enqueue2(viewModel.storage.getTokenService().changeWorkArea(info), false, new LoadFormCallback(viewModel));
        }
    }

    /**
     * Static accessors that let LoadOptionsCallback, a separate class, reach the private
     * visibility flags, and that the observers also use.
     */
    public static MutableLiveData<Boolean> getTaxOfficeCountyVisible(TaxFormViewModel viewModel) {
        return viewModel.taxOfficeCountySelectionVisible;
    }

    public static MutableLiveData<Boolean> getTaxOfficeNameVisible(TaxFormViewModel viewModel) {
        return viewModel.taxOfficeNameSelectionVisible;
    }
}
