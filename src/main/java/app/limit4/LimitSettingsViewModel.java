/*
 * Drives a limit-setting form. The constructor captures bounds and option lists from the card and
 * the response. populateSelections fills two selection view models and switches which input is
 * allowed according to the chosen limit type. submitLimit validates the form and sends the choices
 * as a LoanFormState. Both selection view models must be injected through their setters before
 * populateSelections or submitLimit runs, and a successful submission comes back through
 * SubmitCallback into handleCardApplicationInfo, which publishes approvalRequiredLive.
 */
package app.limit4;

import app.limit.CardApplicationInfo;

import androidx.lifecycle.MutableLiveData;

import app.limit.LimitDetails;
import app.loan.form.LoanFormState;
import app.validation.annotations.ChildFieldReference;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;

import cardinfo.SupplementaryCreditCard;

import io.codevo.validator.common.ValidationRequiredField;

import java.math.BigDecimal;
import java.util.List;

import model4.SelectionItem;

import validation4.CurrencyRange;
import validation4.NotNull;

import viewmodel5.SelectionViewModel;

public final class LimitSettingsViewModel extends SmsViewModel {

    public final BigDecimal minLimit;
    public final BigDecimal maxLimit;
    public final BigDecimal minPercent;
    public final BigDecimal maxPercent;
    public final String currencyCode;

    public final List<SelectionItem> limitTypeOptions;
    public final List<SelectionItem> percentTypeOptions;

    /**
     * Not initialized here: setLimitTypeSelection must run before populateSelections or
     * submitLimit, both of which dereference it.
     */
    @ChildFieldReference(childFieldName = "selectedItemText")
    @NotNull(messageResId = 2131822818)
    private SelectionViewModel<SelectionItem> limitTypeSelection;

    /**
     * Injected through setLimitPercentTypeSelection; the FieldValidation annotation names the
     * allowLimitPercentSelection flag below.
     */
    @ChildFieldReference(childFieldName = "selectedItemText")
    @NotNull(messageResId = 2131822818)
    @FieldValidation("allowLimitPercentSelection")
    private SelectionViewModel<SelectionItem> limitPercentTypeSelection;

    /**
     * Starts with no value; the selection observer sets it to zero for every index except 1, and
     * submitLimit sends whatever it holds.
     */
    @ValueAnnotation("requestedLimit")
    @CurrencyRange()
    @FieldValidation("allowLimitEnter")
    private MutableLiveData<BigDecimal> limitToSet = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> allowLimitPercentSelection = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> allowLimitEnter = new MutableLiveData<>();

    /**
     * minLimit and currencyCode come from the card, while minPercent, maxPercent and maxLimit come
     * from the response; both flags start false, so neither input is allowed until a limit type is
     * picked.
     */
    public LimitSettingsViewModel(SupplementaryCreditCard model, LimitDetails response) {

        this.minLimit = model.getAvailableLimit();
        this.currencyCode = model.getCurrencyCode();
        this.minPercent = response.getCustomerLimit();
        this.maxPercent = response.getCreditCardLimit();
        this.maxLimit = response.getTotalLimit();

        this.limitTypeOptions = response.getRequestedLimitTypes();
        this.percentTypeOptions = response.getLimitPercentList();

        allowLimitPercentSelection.setValue(false);
        allowLimitEnter.setValue(false);
    }

    /**
     * Fills both selections from the option lists captured in the constructor and makes the
     * percent selection a child of the limit type selection with argument 2. The observer is added
     * with observeForever, so it has no lifecycle owner, and each call to this method adds another
     * one.
     */
    public void populateSelections() {
        limitTypeSelection.setItems(SelectionViewModel.toSelectionOptions(limitTypeOptions));
        limitPercentTypeSelection.setItems(SelectionViewModel.toSelectionOptions(percentTypeOptions));
        limitTypeSelection.addChild(limitPercentTypeSelection, 2);
        // Index 0 disables both inputs, index 1 enables the amount input, any other index enables the percentage selection.
        limitTypeSelection.selectEvent.observeForever(selection -> {
            // A null selection, or one without data, leaves the flags and the amount unchanged.
            // Example: entering 500 after choosing index 1, then choosing index 2, sets limitToSet
            // back to zero and allows the percent selection.
            if (selection != null && selection.getData() != null)
                if (selection.getData().getIndex() == 0) {
                    allowLimitPercentSelection.setValue(false);
                    allowLimitEnter.setValue(false);
                    this.limitToSet.setValue(BigDecimal.ZERO);
                } else if (selection.getData().getIndex() == 1) {
                    allowLimitPercentSelection.setValue(false);
                    allowLimitEnter.setValue(true);
                } else {
                    allowLimitPercentSelection.setValue(true);
                    allowLimitEnter.setValue(false);
                    this.limitToSet.setValue(BigDecimal.ZERO);
                }
        });
    }

    /**
     * Does nothing when validate() fails. The limit type index is read without a null check, so a
     * selected option must exist; the percent index is added only when a percent item is selected,
     * and the requested limit is sent even when it is zero.
     */
    public void submitLimit() {
        if (validate()) {
            LoanFormState submitModel = new LoanFormState();
            submitModel.setSelectedRequestLimitTypeIndex(limitTypeSelection.getSelectedOption().getData().getIndex());
            SelectionItem selectedPercentType = limitPercentTypeSelection.getSelectedItem();
            if (selectedPercentType != null)
                submitModel.setSelectedLimitPercentTypeIndex(selectedPercentType.getIndex());
            if (limitToSet != null)
                submitModel.setRequestedLimit(limitToSet.getValue());
            // The response reaches SubmitCallback, whose onSuccess hands it to
            // handleCardApplicationInfo.
            enqueue2(storage.getDisputeService().confirmTransaction(submitModel), false, new SubmitCallback(this));
        }
    }

    public MutableLiveData<BigDecimal> getLimitToSet() {
        return limitToSet;
    }

    public void setLimitTypeSelection(SelectionViewModel<SelectionItem> limitTypeSelection) {
        this.limitTypeSelection = limitTypeSelection;
    }

    public SelectionViewModel<SelectionItem> getLimitTypeSelection() {
        return limitTypeSelection;
    }

    public void setLimitPercentTypeSelection(SelectionViewModel<SelectionItem> limitPercentTypeSelection) {
        this.limitPercentTypeSelection = limitPercentTypeSelection;
    }


    /** The supplementary card application the request produced; read when approvalRequiredLive fires. */
    public CardApplicationInfo cardApplication;
    /**
     * Only ever set to TRUE here, so each received application publishes TRUE again; LiveData's
     * setValue must run on the main thread.
     */
    public final MutableLiveData<Boolean> approvalRequiredLive = new MutableLiveData<>();

    /** Stores the returned application and tells the screen to open the approval step. */
    public final void handleCardApplicationInfo(CardApplicationInfo cardApplicationInfo) {
        // Stored before the flag is set, so an observer reacting to approvalRequiredLive reads the
        // new application.
        this.cardApplication = cardApplicationInfo;
        this.approvalRequiredLive.setValue(Boolean.TRUE);
    }
}
