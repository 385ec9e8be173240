/*
 * Holds the income-profile form for a limit request. The constructor turns a DeclaredIncomeInfo
 * into three pickers (education, field of work, occupation) and an income amount, each with a
 * visibility flag and a required flag named by the validation annotations. Picking an education or
 * a field of work calls refreshSelections, which sends both chosen indices to the service;
 * ProfileLoadCallback then replaces the occupation list and income flags. submitIncomeProfile
 * validates, copies the visible choices and any positive income into a LoanFormState, and sends
 * it. ProfileSaveCallback hands the returned application to handleApplicationInfo.
 */
package app.limit4;

import app.limit.CardApplicationInfo;

import androidx.lifecycle.MutableLiveData;

import validation4.CurrencyRange;
import validation4.NotBlank;

import io.codevo.validator.common.ValidationRequiredField;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.loan.form.EducationFieldState;
import app.loan.form.LoanFormState;

import app.limit.DeclaredIncomeInfo;

import model4.SelectionItem;
import model4.SelectionOption;

import app.bootstrap.SelectionOptionUtils;

import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;

import app.viewmodel3.SmsViewModel;

public final class IncomeProfileViewModel extends SmsViewModel {
    /**
     * Visibility of the education picker; educationStatusRequired can only be true while this is
     * true.
     */
    public final MutableLiveData<Boolean> educationStatusOptions;

    @ValidationRequiredField
    private MutableLiveData<Boolean> educationStatusRequired;

    public final MutableLiveData<SelectionOption<SelectionItem>> selectedEducation;

    @FieldValidation(value = "educationStatusRequired")
    @ValueAnnotation(value = "educationSelection")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedEducationStatusText;

    public final MutableLiveData<Boolean> workAreaStatusOptions;

    @ValidationRequiredField
    private MutableLiveData<Boolean> workAreaRequired;

    public final MutableLiveData<SelectionOption<SelectionItem>> selectedWorkArea;

    @FieldValidation(value = "workAreaRequired")
    @ValueAnnotation(value = "fieldOfWorkSelection")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedWorkAreaText;

    public final MutableLiveData<Boolean> occupationStatusOptions;

    @ValidationRequiredField
    private MutableLiveData<Boolean> occupationRequired;

    public final MutableLiveData<SelectionOption<SelectionItem>> selectedOccupation;

    @FieldValidation(value = "occupationRequired")
    @ValueAnnotation(value = "occupationSelection")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedOccupationText;

    /**
     * Visibility of the income amount. It is set from the income info, then overridden by the
     * showLksLimitInformation choice in the constructor, and rewritten by ProfileLoadCallback
     * unless that choice is on.
     */
    public final MutableLiveData<Boolean> incomeInfoVisible;

    public final MutableLiveData<Boolean> lksLimitInformationVisible;

    @ValidationRequiredField
    private MutableLiveData<Boolean> incomeInfoRequired;

    /**
     * The annotated minimum applies to this amount. setSelectedEducation resets it to zero, and
     * fields of work 4, 5 and 6 clear it to null.
     */
    @FieldValidation(value = "incomeInfoRequired")
    @ValueAnnotation(value = "principal")
    @CurrencyRange(minValue = 100L, messageResId = 2131822815)
    private MutableLiveData<BigDecimal> incomeInfoValue;

    public final MutableLiveData<String> lksLimitInformationText;

    public final MutableLiveData<Boolean> declaredIncomeLabelVisible;

    public final MutableLiveData<Boolean> declaredIncomePopoverVisible;

    public final MutableLiveData<String> declaredIncomePopoverText;

    public final MutableLiveData<String> declaredIncomeLabelText;

    /**
     * Whether the full amount is chosen; cleared when the income amount is typed into (the
     * amount field's observer in PersonalInfoFragment).
     */
    public final MutableLiveData<Boolean> fullAmountSelected = new MutableLiveData<>();

    /**
     * Left false unless the declared info holds TRUE, so a null from the server is never unboxed.
     * When true, the income field stays hidden and ProfileLoadCallback skips its income update.
     */
    public boolean showLksLimitInformation;

    /**
     * Copied the same TRUE-only way; when true, the constructor shows the declared-income label
     * and popover with the server's texts.
     */
    public boolean showDeclaredIncomePopoverAndLabel;

    /**
     * Raw list of wrapped options; the server's default selection index picks the initial entry
     * from it.
     */
    public ArrayList educationItems;

    public ArrayList fieldOfWorkItems;

    /**
     * Rebuilt by ProfileLoadCallback from each field-of-work response, so earlier entries and
     * their positions do not survive a refresh.
     */
    public List<SelectionOption<SelectionItem>> occupationItems;

    /**
     * Passed into the LoanFormState on submit; a null constructor argument becomes false.
     */
    public final boolean updateConsentInfo;

    /**
     * Copied unchanged into the LoanFormState on submit; this class never changes it.
     */
    public final BigDecimal requestedLimit;

    /**
     * declaredIncomeInfo must not be null, since its getters are called straight away.
     */
    public IncomeProfileViewModel(final DeclaredIncomeInfo declaredIncomeInfo, final Boolean b, final BigDecimal requestedLimit) {
        this.selectedEducation = new MutableLiveData<>();
        this.selectedEducationStatusText = new MutableLiveData<>();
        this.selectedWorkArea = new MutableLiveData<>();
        this.selectedWorkAreaText = new MutableLiveData<>();
        this.selectedOccupation = new MutableLiveData<>();
        this.selectedOccupationText = new MutableLiveData<>();
        this.incomeInfoVisible = new MutableLiveData<>();
        this.lksLimitInformationVisible = new MutableLiveData<>();
        this.incomeInfoRequired = new MutableLiveData<>();
        this.incomeInfoValue = new MutableLiveData<>();
        this.lksLimitInformationText = new MutableLiveData<>();
        this.declaredIncomeLabelVisible = new MutableLiveData<>();
        this.declaredIncomePopoverVisible = new MutableLiveData<>();
        this.declaredIncomePopoverText = new MutableLiveData<>();
        this.declaredIncomeLabelText = new MutableLiveData<>();
        this.educationStatusOptions = new MutableLiveData<>();
        this.educationStatusRequired = new MutableLiveData<>();
        this.workAreaStatusOptions = new MutableLiveData<>();
        this.workAreaRequired = new MutableLiveData<>();
        this.occupationStatusOptions = new MutableLiveData<>();
        this.occupationRequired = new MutableLiveData<>();
        final MutableLiveData<Boolean> occupationListAvailable = new MutableLiveData<>();
        if (Boolean.TRUE.equals(declaredIncomeInfo.getShowLksLimitInformation())) {
            this.showLksLimitInformation = declaredIncomeInfo.getShowLksLimitInformation();
        }
        if (Boolean.TRUE.equals(declaredIncomeInfo.getShowDeclaredIncomePopoverAndLabel())) {
            this.showDeclaredIncomePopoverAndLabel = declaredIncomeInfo.getShowDeclaredIncomePopoverAndLabel();
        }
        // All picker and income setup depends on an occupation list being present. Without one,
        // the live data created above keep null values, and only the two show flags and the final
        // fields are set.
        if (declaredIncomeInfo.getOccupationList() != null) {
            occupationListAvailable.setValue(true);
            if (declaredIncomeInfo.getEducationList() != null) {
                // A missing isVisible reads as false, which also forces the required flag to
                // false.
                this.educationStatusOptions.setValue(Boolean.TRUE.equals(declaredIncomeInfo.getEducationList().isVisible()));
                if (Boolean.TRUE.equals(this.educationStatusOptions.getValue())) {
                    this.educationStatusRequired.setValue(Boolean.TRUE.equals(declaredIncomeInfo.getIsEducationRequired()));
                } else {
                    this.educationStatusRequired.setValue(false);
                }
                this.educationItems = SelectionOptionUtils.wrapAllItems(declaredIncomeInfo.getEducationList().getItemList());
                // A default index must lie within the item list or get throws; a null index leaves
                // the picker empty.
                if (declaredIncomeInfo.getEducationList().getDefaultSelectionIdx() != null) {
                    final SelectionOption<SelectionItem> selectionOption = (SelectionOption<SelectionItem>) this.educationItems.get(declaredIncomeInfo.getEducationList().getDefaultSelectionIdx());
                    this.selectedEducation.setValue(selectionOption);
                    this.selectedEducationStatusText.setValue((selectionOption != null) ? selectionOption.getDisplayText() : null);
                }
            }
            if (declaredIncomeInfo.getFieldOfWorkList() != null) {
                this.workAreaStatusOptions.setValue(Boolean.TRUE.equals(declaredIncomeInfo.getFieldOfWorkList().isVisible()));
                if (Boolean.TRUE.equals(this.workAreaStatusOptions.getValue())) {
                    this.workAreaRequired.setValue(Boolean.TRUE.equals(declaredIncomeInfo.getIsFieldOfWorkRequired()));
                } else {
                    this.workAreaRequired.setValue(false);
                }
                this.fieldOfWorkItems = SelectionOptionUtils.wrapAllItems(declaredIncomeInfo.getFieldOfWorkList().getItemList());
                if (declaredIncomeInfo.getFieldOfWorkList().getDefaultSelectionIdx() != null) {
                    final SelectionOption<SelectionItem> selectionOption2 = (SelectionOption<SelectionItem>) this.fieldOfWorkItems.get(declaredIncomeInfo.getFieldOfWorkList().getDefaultSelectionIdx());
                    this.selectedWorkArea.setValue(selectionOption2);
                    this.selectedWorkAreaText.setValue((selectionOption2 != null) ? selectionOption2.getDisplayText() : null);
                }
            }
            if (declaredIncomeInfo.getOccupationList() != null) {
                this.occupationStatusOptions.setValue(Boolean.TRUE.equals(declaredIncomeInfo.getOccupationList().isVisible()));
                if (Boolean.TRUE.equals(this.occupationStatusOptions.getValue())) {
                    this.occupationRequired.setValue(Boolean.TRUE.equals(declaredIncomeInfo.getIsOccupationRequired()));
                } else {
                    this.occupationRequired.setValue(false);
                }
                this.occupationItems = SelectionOptionUtils.wrapAllItems(declaredIncomeInfo.getOccupationList().getItemList());
                if (declaredIncomeInfo.getOccupationList().getDefaultSelectionIdx() != null) {
                    // Goes through the setter so that the annotated text field matches the chosen
                    // option.
                    this.setSelectedOccupation(this.occupationItems.get(declaredIncomeInfo.getOccupationList().getDefaultSelectionIdx()));
                }
            }
            this.incomeInfoVisible.setValue(Boolean.TRUE.equals(declaredIncomeInfo.getIsIncomeVisible()));
            if (Boolean.TRUE.equals(this.incomeInfoVisible.getValue())) {
                this.incomeInfoRequired.setValue(Boolean.TRUE.equals(declaredIncomeInfo.getIsIncomeRequired()));
            } else {
                this.incomeInfoRequired.setValue(false);
            }
            // The server's amount is copied even when the field ends up hidden.
            this.incomeInfoValue.setValue(declaredIncomeInfo.getIncomeValue());
            // This choice overrides the visibility computed above: income becomes hidden and not
            // required, and the information text is shown in its place.
            if (this.showLksLimitInformation) {
                this.incomeInfoVisible.setValue(false);
                this.incomeInfoRequired.setValue(false);
                this.lksLimitInformationVisible.setValue(true);
                this.lksLimitInformationText.setValue(declaredIncomeInfo.getLksLimitInformationText());
            } else {
                // Forces the income field visible but keeps the required flag from above. For
                // example, isIncomeVisible false gives required false, and the field then shows as
                // optional.
                this.incomeInfoVisible.setValue(true);
                this.lksLimitInformationVisible.setValue(false);
            }
            // When this is off, the label and popover live data stay null rather than false.
            if (this.showDeclaredIncomePopoverAndLabel) {
                this.declaredIncomeLabelVisible.setValue(true);
                this.declaredIncomePopoverVisible.setValue(true);
                this.declaredIncomeLabelText.setValue(declaredIncomeInfo.getDeclaredIncomeLabelText());
                this.declaredIncomePopoverText.setValue(declaredIncomeInfo.getDeclaredIncomePopoverText());
            }
        }
        this.updateConsentInfo = ((b != null) ? b : false);
        this.requestedLimit = requestedLimit;
    }

    // Access to the private live data for the callbacks.
    public static MutableLiveData incomeInfoRequiredOf(final IncomeProfileViewModel viewModel) {
        return viewModel.incomeInfoRequired;
    }

    public static MutableLiveData occupationRequiredOf(final IncomeProfileViewModel viewModel) {
        return viewModel.occupationRequired;
    }

    /**
     * Unlike the education and field-of-work setters, this does not call refreshSelections, so
     * choosing an occupation sends no request.
     */
    public final void setSelectedOccupation(final SelectionOption<SelectionItem> selectionOption) {
        this.selectedOccupation.setValue(selectionOption);
        this.selectedOccupationText.setValue((selectionOption != null) ? selectionOption.getDisplayText() : null);
    }

    /**
     * Updates the option and its text, then asks the service for the occupation list that fits the
     * new pair.
     */
    public final void setSelectedWorkArea(final SelectionOption<SelectionItem> selectionOption) {
        this.selectedWorkArea.setValue(selectionOption);
        this.selectedWorkAreaText.setValue((selectionOption != null) ? selectionOption.getDisplayText() : null);
        this.refreshSelections();
    }

    /**
     * Runs only when both education and field of work are chosen. It builds an EducationFieldState
     * from their item indices and requests the field-of-work details.
     */
    public final void refreshSelections() {
        if (this.selectedEducation.getValue() != null) {
            if (this.selectedWorkArea.getValue() != null) {
                final EducationFieldState educationFieldState = new EducationFieldState();
                educationFieldState.setSelectedEducationIdx(((SelectionItem) ((SelectionOption) this.selectedEducation.getValue()).getData()).getIndex());
                educationFieldState.setSelectedFieldOfWorkIdx(((SelectionItem) ((SelectionOption) this.selectedWorkArea.getValue()).getData()).getIndex());
                if (this.selectedWorkArea.getValue() != null) {
                    // These fields of work clear the income and hide its label.
                    switch (((SelectionItem) ((SelectionOption) this.selectedWorkArea.getValue()).getData()).getIndex()) {
                        case 4: {
                            this.incomeInfoValue.setValue(null);
                            this.declaredIncomeLabelVisible.setValue(false);
                            break;
                        }
                        case 5: {
                            this.incomeInfoValue.setValue(null);
                            this.declaredIncomeLabelVisible.setValue(false);
                            break;
                        }
                        case 6: {
                            this.incomeInfoValue.setValue(null);
                            this.declaredIncomeLabelVisible.setValue(false);
                            break;
                        }
                    }
                }
                // ProfileLoadCallback then clears the chosen occupation and applies the new list
                // and flags.
                this.enqueue2(storage.getDisputeService().getFieldOfWorkDetails(educationFieldState), false,
                        new ProfileLoadCallback(this));
            }
        }
    }

    /**
     * Does nothing unless validate() passes. Each picker contributes its index only when it is
     * visible and has a choice.
     */
    public final void submitIncomeProfile() {
        if (this.validate()) {
            final LoanFormState loanFormState = new LoanFormState();
            if (Boolean.TRUE.equals(this.educationStatusOptions.getValue()) && this.selectedEducation.getValue() != null) {
                loanFormState.setSelectedEducationIndex(((SelectionItem) ((SelectionOption) this.selectedEducation.getValue()).getData()).getIndex());
            }
            if (Boolean.TRUE.equals(this.workAreaStatusOptions.getValue()) && this.selectedWorkArea.getValue() != null) {
                loanFormState.setSelectedFieldOfWorkIndex(((SelectionItem) ((SelectionOption) this.selectedWorkArea.getValue()).getData()).getIndex());
            }
            if (Boolean.TRUE.equals(this.occupationStatusOptions.getValue()) && this.selectedOccupation.getValue() != null) {
                loanFormState.setSelectedOccupationIndex(((SelectionItem) ((SelectionOption) this.selectedOccupation.getValue()).getData()).getIndex());
            }
            // Only a positive amount is sent, so both the zero set by setSelectedEducation and a
            // null leave the income unset.
            if (this.incomeInfoValue.getValue() != null && this.incomeInfoValue.getValue().compareTo(BigDecimal.ZERO) > 0) {
                loanFormState.setIncome(this.incomeInfoValue.getValue());
            }
            loanFormState.setRequestedLimit(this.requestedLimit);
            loanFormState.setUpdateConsentInfo(this.updateConsentInfo);
            this.enqueue2(storage.getDisputeService().fromPersonalInfoConfirmTransaction(loanFormState), false,
                    new ProfileSaveCallback(this));
        }
    }

    public final MutableLiveData<BigDecimal> getIncomeInfoValue() {
        return this.incomeInfoValue;
    }

    public final MutableLiveData<String> getSelectedEducationStatusText() {
        return this.selectedEducationStatusText;
    }

    public final MutableLiveData<String> getSelectedOccupationText() {
        return this.selectedOccupationText;
    }

    public final MutableLiveData<String> getSelectedWorkAreaText() {
        return this.selectedWorkAreaText;
    }

    public final void setSelectedEducation(final SelectionOption<SelectionItem> selectionOption) {
        // The amount is reset before refreshSelections runs. With field of work 4, 5 or 6 it ends
        // as null, otherwise as zero, and submit omits both.
        this.incomeInfoValue.setValue(BigDecimal.ZERO);
        this.selectedEducation.setValue(selectionOption);
        this.selectedEducationStatusText.setValue((selectionOption != null) ? selectionOption.getDisplayText() : null);
        this.refreshSelections();
    }

    /** The application the limit request produced; read by the screen when submitSuccessEvent fires. */
    public CardApplicationInfo applicationInfo;
    public final MutableLiveData<Boolean> submitSuccessEvent = new MutableLiveData<>();

    /** Stores the returned application and tells the screen to open the approval step. */
    public final void handleApplicationInfo(CardApplicationInfo cardApplicationInfo) {
        this.applicationInfo = cardApplicationInfo;
        // A plain MutableLiveData keeps this TRUE for observers that attach later.
        this.submitSuccessEvent.setValue(Boolean.TRUE);
    }
}
