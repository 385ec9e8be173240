/*
 * Holds the form state for attaching an expense record to one card transaction and sends it to the
 * server. The constructor turns the expense groups and notification types of the given response
 * into two selection lists. The handlers onExpenseGroupSelected and onReminderReasonSelected copy
 * a picked item's label into a text field and its index into selectedGroupIndex or
 * selectedReminderIndex. submitExpense then reads these fields and the transaction, builds one
 * ConsumptionNotification, and picks a service call from transactionType. The nested callback
 * publishes the reply through transactionResult.
 */
package app.cards.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Date;

import app.bootstrap.SelectionOptionUtils;
import app.cardlist.ConsumptionNotification;
import app.livedata.MultiObserverLiveData;
import app.statement.ExpenseGroup;
import app.statement.Transaction;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;
import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.model.cards.transaction.response.ExpenseGroupResponse;
import io.codevo.wallet.model.cards.transaction.response.CreateExpenseResponse;
import model4.SelectionItem;
import model4.SelectionOption;
import retrofit2.Call;
import validation4.NotBlank;
import io.codevo.wallet.R;

public final class AddExpenseViewModel extends BaseViewModel2 {

    /**
     * counter starts at 0, and no method in this class changes it.
     */
    public final MutableLiveData<Integer> counter = new MutableLiveData<>(0);

    @ValidationRequiredField
    public MutableLiveData<Boolean> isReminderActive = new MutableLiveData<>(false);
    @FieldValidation("isGroupNameActive") @ValueAnnotation("expenseGroupName") @NotBlank(messageResId = R.string.expense_group_name_is_required)
    public MutableLiveData<String> expenseGroupName = new MutableLiveData<>();
    @ValidationRequiredField
    public MutableLiveData<Boolean> isGroupNameActive = new MutableLiveData<>(false);

    /**
     * Private and reached through its getter; onExpenseGroupSelected fills it, and submitExpense
     * sends it as the group name instead of expenseGroupName whenever isGroupSelectionActive is
     * true.
     */
    @FieldValidation("isGroupSelectionActive") @ValueAnnotation("expenseGroupSelection") @NotBlank(messageResId = R.string.expense_group_selection_is_required)
    private MutableLiveData<String> expenseGroupSelectionText = new MutableLiveData<>();
    @ValidationRequiredField
    public MutableLiveData<Boolean> isGroupSelectionActive = new MutableLiveData<>(true);

    @FieldValidation("isReminderActive") @ValueAnnotation("expenseReminderSelection") @NotBlank(messageResId = R.string.expense_group_selection_is_required)
    private MutableLiveData<String> expenseReminderReasonSelectionText = new MutableLiveData<>();

    @ValueAnnotation("expenseName") @NotBlank(messageResId = R.string.expense_group_name_is_required)
    public MutableLiveData<String> expenseName = new MutableLiveData<>();

    /**
     * submitExpense copies this into notifyDate whatever isReminderActive holds; the flag only
     * decides notifyStatus.
     */
    @ValueAnnotation("reminderDate")
    private MutableLiveData<Date> reminderDate = new MutableLiveData<>();

    /**
     * Set only by ExpenseSubmitCallback.onSuccess.
     */
    public final MultiObserverLiveData<CreateExpenseResponse> transactionResult = new MultiObserverLiveData<>();

    /**
     * Both indexes stay null until the matching selection handler runs, and submitExpense sends
     * them as they stand.
     */
    public Integer selectedGroupIndex;
    public Integer selectedReminderIndex;

    public final ArrayList<SelectionOption<SelectionItem>> groupItems;
    public final ArrayList<SelectionOption<SelectionItem>> reminderItems;

    public final Transaction account;
    public final String transactionType;
    public final ExpenseGroupResponse expenseOptions;

    /**
     * Each ExpenseGroup becomes a new SelectionItem with the group name as label and the group
     * number as index, so a pick gives back the group number. For example, a group numbered 3
     * yields an option whose index 3 becomes selectedGroupIndex when chosen. Notification types
     * already are SelectionItems and are wrapped as they come, in the response's order.
     */
    public AddExpenseViewModel(Transaction transaction, ExpenseGroupResponse group, String type) {
        account = transaction;
        expenseOptions = group;
        transactionType = type;
        groupItems = new ArrayList<>();
        for (final ExpenseGroup grp : group.getExpenseGroups()) {
            SelectionItem option = new SelectionItem();
            option.setLabel(grp.getGroupName());
            option.setIndex(grp.getGroupNo());
            groupItems.add(SelectionOptionUtils.wrapItem(option));
        }
        reminderItems = new ArrayList<>();
        // expenseOptions is the same object as group, assigned above.
        for (final SelectionItem item : expenseOptions.getNotificationTypes()) {
            reminderItems.add(SelectionOptionUtils.wrapItem(item));
        }
    }

    public MutableLiveData<String> getExpenseGroupSelectionText() {
        return expenseGroupSelectionText;
    }

    public MutableLiveData<String> getExpenseReminderReasonSelectionText() {
        return expenseReminderReasonSelectionText;
    }

    public MutableLiveData<Date> getReminderDate() {
        return reminderDate;
    }

    public void submitExpense() {
        ConsumptionNotification request = new ConsumptionNotification();
        request.setCardIndex(account.getCardIndex());
        request.setConsumptionGroupName(expenseGroupName.getValue());
        request.setConsumptionGroupNo(selectedGroupIndex);
        request.setTransactionIndex(account.getIndex());
        request.setConsumptionName(expenseName.getValue());
        // isNewGroup is the inverse of isGroupSelectionActive, so choosing from the list means an
        // existing group.
        request.setIsNewGroup(!isGroupSelectionActive.getValue());
        request.setIsProvision(account.getProvision());

        // For an existing group, the typed expenseGroupName set above is overwritten by the
        // selected label, so only one name reaches the server; selectedGroupIndex is sent in both
        // cases.
        if (!request.getIsNewGroup()) {
            request.setConsumptionGroupName(expenseGroupSelectionText.getValue());
        }

        request.setNotifyType(selectedReminderIndex);
        request.setNotifyDate(reminderDate.getValue());
        // Sends 1 when the reminder is on and 0 otherwise.
        request.setNotifyStatus(isReminderActive.getValue() ? 1 : 0);

        Call<CreateExpenseResponse> call;
        // The endpoint is chosen by exact, case-sensitive match; any other value falls to
        // createDebitCardExpense. For example, "Current Period" with its space goes to
        // createCreditCardExpense.
        if (transactionType.equals("LastTransactions")) {
            call = storage.getStatusService().createCreditCardExpenseFromAll(request);
        } else if (transactionType.equals("MonthlyStatement")) {
            call = storage.getStatusService().createCreditCardExpenseFromStatement(request);
        } else if (transactionType.equals("Current Period")) {
            call = storage.getStatusService().createCreditCardExpense(request);
        } else if (transactionType.equals("DebitMonthlyStatement")) {
            call = storage.getStatusService().createDebitCardExpenseFromExtre(request);
        } else if (transactionType.equals("DebitLastTransactions")) {
            call = storage.getStatusService().createDebitCardExpenseFromCurrent(request);
        } else {
            call = storage.getStatusService().createDebitCardExpense(request);
        }
        // The reply goes to ExpenseSubmitCallback, which keeps a reference to this view model.
        enqueue2(call, false, new ExpenseSubmitCallback(this));

    }

    public void onExpenseGroupSelected(SelectionOption<SelectionItem> selectionOption) {
        expenseGroupSelectionText.setValue(selectionOption.getData().getLabel());
        selectedGroupIndex = selectionOption.getData().getIndex();
    }

    public void onReminderReasonSelected(SelectionOption<SelectionItem> selectionOption) {
        expenseReminderReasonSelectionText.setValue(selectionOption.getData().getLabel());
        selectedReminderIndex = selectionOption.getData().getIndex();
    }

    /**
     * Although the class is static, BaseCallback is an inner class of BaseViewModel2, so
     * addExpenseViewModel.super() must supply the view model as its enclosing instance.
     */
    public static final class ExpenseSubmitCallback extends BaseCallback<CreateExpenseResponse> {
        public final AddExpenseViewModel viewModel;

        public ExpenseSubmitCallback(AddExpenseViewModel addExpenseViewModel) {
            addExpenseViewModel.super();
            viewModel = addExpenseViewModel;
        }

        @Override
        public void onSuccess(CreateExpenseResponse result) {
            // Only success is overridden here; error handling is left to BaseCallback.
            viewModel.transactionResult.setValue(result);
        }
    }
}
