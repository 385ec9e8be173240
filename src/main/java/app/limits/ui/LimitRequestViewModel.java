/*
 * Backs a debit limit request built from a CardActivationModel: an amount, a reset type and, for
 * RESET_ON_GIVEN_DAYS, a day count. It uses the same resetType observer and defaults as
 * LimitEditViewModel. submit validates, fills a LimitSecretForm and always calls
 * confirmDebitLimitTransaction. dayCountEnabled decides only whether a secret key is added and
 * which callback handles the reply, and both callbacks pass the returned DigitalCardDetails to
 * selectItem.
 */
package app.limits.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.codevo.validator.common.ValidationRequiredField;

import java.math.BigDecimal;
import java.util.List;

import app.limit2.LimitSecretForm;
import app.log3.ErrorLogger;
import app.models.card.CardActivationModel;
import app.validation.annotations.ChildFieldReference;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;
import cardlimit.LimitResetType;
import model4.SelectionItem;
import validation4.CurrencyRange;
import validation4.NotNull;
import viewmodel5.SelectionViewModel;

public final class LimitRequestViewModel extends SmsViewModel {
    @FieldValidation("allowDayCountSelection")
    @ChildFieldReference(childFieldName = "selectedItemText")
    @ValueAnnotation("selectedDayIndex")
    @NotNull(messageResId = 2131822818)
    private final SelectionViewModel<SelectionItem> dayCountSelection;
    public final String accountId;
    public final BigDecimal balance;
    @ValueAnnotation("amount")
    @CurrencyRange
    private final MutableLiveData<BigDecimal> limitToSet = new MutableLiveData<>();
    public final MutableLiveData<LimitResetType> resetType = new MutableLiveData<>();
    public final String description;
    public final Boolean enabled;
    @ValidationRequiredField
    private MutableLiveData<Boolean> allowDayCountSelection = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dayCountEnabled = new MutableLiveData<>();


    public LimitRequestViewModel(CardActivationModel cardActivationModel, SelectionViewModel<SelectionItem> dayCountSelection, Boolean currentDayCountEnabled) {
        this.dayCountSelection = dayCountSelection;
        this.dayCountEnabled.setValue(currentDayCountEnabled);
        // A null or empty day list leaves the selection without items and reports the caller's
        // stack trace; unlike LimitEditViewModel, no field records this case.
        if(cardActivationModel.getDayOptions() == null || cardActivationModel.getDayOptions().isEmpty()){
            ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
        } else {
            java.util.ArrayList selectionOptions = SelectionViewModel.toSelectionOptions(cardActivationModel.getDayOptions());
            dayCountSelection.setItems(selectionOptions);
        }

        this.accountId = cardActivationModel.getCardModel().getMaskedMainCardNo();
        // A null account number shows as "-", and a null physical-card flag becomes false.
        this.description = cardActivationModel.getAccountNo() != null ? cardActivationModel.getAccountNo() : "-";
        this.enabled = cardActivationModel.getHasPhysicalCard() != null ? cardActivationModel.getHasPhysicalCard() : false;
        this.balance = cardActivationModel.getCardModel().getAvailableLimit();
        // These defaults are set before the observer is registered. observeForever delivers
        // RESET_ON_END_OF_DAY at once, so allowDayCountSelection is written false a second time
        // right away.
        this.resetType.setValue(LimitResetType.RESET_ON_END_OF_DAY);
        this.limitToSet.setValue(BigDecimal.ZERO);
        this.allowDayCountSelection.setValue(false);
        this.resetType.observeForever(new Observer<LimitResetType>() {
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

    public void submit() {
        if(this.validate()){
            LimitSecretForm form = new LimitSecretForm();
            form.setLimit(limitToSet.getValue());
            // The reset type is sent as its enum ordinal, so the order of LimitResetType's
            // constants is part of the request.
            form.setSelectedOptionIndex(resetType.getValue().ordinal());
            if(resetType.getValue() == LimitResetType.RESET_ON_GIVEN_DAYS) {
                if(dayCountSelection.getSelectedOption() != null) {
                    form.setSelectedDayIndex(dayCountSelection.getSelectedOption().getData().getIndex());
                }
            }

            if(Boolean.TRUE.equals(dayCountEnabled.getValue())) {
                // Only this branch sets a secret key, taken from encodeOrNull on a constant; the
                // service call is otherwise the same as in the else branch.
                form.setSecretKey(encodeOrNull("9281398074546QUA"));
                enqueue2(storage.getAlertService().confirmDebitLimitTransaction(form), false, new LimitSubmitSuccess(this));
            } else {
                enqueue2(storage.getAlertService().confirmDebitLimitTransaction(form), false, new LimitSubmitFailure(this));
            }
        }
    }
}
