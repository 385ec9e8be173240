/*
 * Backs a credit limit form where the user picks an amount, a reset type and, for
 * RESET_ON_GIVEN_DAYS, a day count. An observer on resetType keeps allowDayCountSelection in step,
 * and the FieldValidation annotation on dayCountSelection names that flag. submit validates the
 * form, builds a LimitResetForm and sends it through one of two services chosen by
 * dayCountEnabled. Each service has its own callback, and both callbacks call markReady.
 */
package app.limits.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.codevo.validator.common.ValidationRequiredField;

import java.math.BigDecimal;
import java.util.List;

import app.limit2.LimitResetForm;
import app.log3.ErrorLogger;
import app.models.card.CreditCardOverview;
import app.validation.annotations.ChildFieldReference;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;
import cardinfo.VirtualCreditCard;
import cardlimit.LimitResetType;
import model4.SelectionItem;
import validation4.CurrencyRange;
import validation4.NotNull;
import viewmodel5.SelectionViewModel;

public final class LimitEditViewModel extends SmsViewModel {

    @FieldValidation("allowDayCountSelection")
    @ChildFieldReference(childFieldName = "selectedItemText")
    @ValueAnnotation("selectedDayCount")
    @NotNull(messageResId = 2131822818)
    private final SelectionViewModel<SelectionItem> dayCountSelection;
    public final boolean hasDayCountSelection;
    public final String accountId;
    public final BigDecimal balance;
    @ValueAnnotation("amount")
    @CurrencyRange
    private final MutableLiveData<BigDecimal> limitToSet = new MutableLiveData<>();
    @ValidationRequiredField
    private MutableLiveData<Boolean> allowDayCountSelection = new MutableLiveData<>();
    public final MutableLiveData<LimitResetType> resetType = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dayCountEnabled = new MutableLiveData<>();
    /**
     * The constructor assigns dayCountEnabled to this field, so both names refer to one LiveData
     * object.
     */
    public final MutableLiveData<Boolean> dayCountEnabledLive;

    public LimitEditViewModel(VirtualCreditCard virtualCreditCard, CreditCardOverview creditCardOverview, SelectionViewModel<SelectionItem> dayCountSelection, Boolean currentDayCountEnabled) {
        this.dayCountSelection = dayCountSelection;
        this.dayCountEnabledLive = dayCountEnabled;
        this.dayCountEnabled.setValue(currentDayCountEnabled);
        // A null or empty days list leaves the selection without items, sets hasDayCountSelection
        // to false and passes the caller's stack trace to ErrorLogger.reportIfEnabled.
        if(creditCardOverview.getDays() == null || creditCardOverview.getDays().isEmpty()){
            hasDayCountSelection = false;
            ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
        } else {
            hasDayCountSelection = true;
            java.util.ArrayList selectionOptions = SelectionViewModel.toSelectionOptions(creditCardOverview.getDays());
            dayCountSelection.setItems(selectionOptions);
        }

        accountId = virtualCreditCard.getMainCard().getMaskedCardNo();
        balance = virtualCreditCard.getAvailableLimit();
        // These defaults are set before the observer is registered. observeForever delivers the
        // current value at once, so the observer first runs with RESET_ON_END_OF_DAY and writes
        // false again. setValue requires the main thread, so the constructor must run there.
        resetType.setValue(LimitResetType.RESET_ON_END_OF_DAY);
        limitToSet.setValue(BigDecimal.ZERO);
        allowDayCountSelection.setValue(false);
        // Any reset type other than RESET_ON_GIVEN_DAYS, including null, turns day selection off.
        resetType.observeForever(new Observer<LimitResetType>() {
            @Override
            public void onChanged(LimitResetType t) {
                if(t == LimitResetType.RESET_ON_GIVEN_DAYS){
                    allowDayCountSelection.setValue(true);
                } else {
                    allowDayCountSelection.setValue(false);
                }
            }
        });
    }

    public MutableLiveData<BigDecimal> getLimitToSet() {
        return limitToSet;
    }

    /**
     * Does nothing when validate fails. The reset type is sent as its enum ordinal, so reordering
     * LimitResetType's constants changes the value the server receives.
     */
    public void submit() {
        if (this.validate()) {
            LimitResetForm form = new LimitResetForm();
            form.setLimit(limitToSet.getValue());
            form.setSelectedResetType(resetType.getValue().ordinal());
            if (resetType.getValue() == LimitResetType.RESET_ON_GIVEN_DAYS) {
                // setSelectedDayIndex is called only for RESET_ON_GIVEN_DAYS when an option is
                // actually selected.
                if (dayCountSelection.getSelectedOption() != null){
                    form.setSelectedDayIndex(dayCountSelection.getSelectedOption().getData().getIndex());
                }
            }

            // A null dayCountEnabled counts as false and routes the form to updateCardLimit.
            if(Boolean.TRUE.equals(dayCountEnabled.getValue())){
                enqueue2(storage.getAlertService().confirmCreditLimitTransaction(form), false, new DayCountSubmitSuccess(this));
            } else {
                enqueue2(storage.getCampaignService().updateCardLimit(form), false, new DayCountSubmitFailure(this));
            }
        }
    }
}
