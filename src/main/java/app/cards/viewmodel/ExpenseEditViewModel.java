/*
 * Edits one expense entry taken from an ExpenseSummaryInfo. The constructor fills the name and
 * group text, builds selection options for groups and reminder reasons, and restores a reminder
 * that is switched on. The text fields carry validation annotations, and three of them name the
 * Boolean flags isGroupNameActive, isGroupSelectionActive and isReminderActive. Picks arrive
 * through onGroupSelected and onReminderReasonSelected. save() packs the fields into an
 * ExpenseNotification, chooses the service call by mode and hands the reply to
 * ExpenseSaveCallback, which publishes it on saveResult.
 */
package app.cards.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.model.cards.transaction.response.ExpenseSummaryInfo;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;

import app.viewmodel3.BaseViewModel2;
import app.bootstrap.SelectionOptionUtils;
import app.cardlist.ExpenseNotification;
import app.cards.statement.ExpenseScreen;
import app.livedata.MultiObserverLiveData;
import model4.SelectionItem;
import model4.SelectionOption;
import api.services.ServiceManager2;
import app.statement.ExpenseGroup;
import app.statement.ExpenseItem;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import validation4.NotBlank;

public final class ExpenseEditViewModel extends BaseViewModel2 {

    public final ExpenseSummaryInfo transaction;
    /**
     * Raw list of SelectionOption wrappers, one per expense group, labelled by group name and
     * indexed by group number in the reply's order.
     */
    public final ArrayList groupOptions;
    /**
     * One wrapped option per notification label of the summary, kept in the summary's order.
     */
    public final ArrayList reminderOptions;

    /**
     * Group number sent on save; it starts as the summary's group number and follows each group
     * pick.
     */
    public Integer groupIndex;

    /**
     * Reminder reason index sent as the notify type; it stays null unless a reason is picked or
     * restored by the constructor.
     */
    public Integer reminderGroupIndex;

    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);

    @FieldValidation("isGroupNameActive")
    @ValueAnnotation("expenseGroupName")
    @NotBlank(messageResId = 2131822817)
    public MutableLiveData<String> expenseGroupName = new MutableLiveData<String>();

    @FieldValidation("isGroupSelectionActive")
    @ValueAnnotation("expenseGroupSelection")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> expenseGroupSelectionText = new MutableLiveData<String>();

    @FieldValidation("isReminderActive")
    @ValueAnnotation("expenseReminderSelection")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> expenseReminderReasonSelectionText = new MutableLiveData<String>();

    @ValueAnnotation("expenseName")
    @NotBlank(messageResId = 2131822817)
    public MutableLiveData<String> expenseName = new MutableLiveData<String>();

    @ValueAnnotation("reminderDate")
    private MutableLiveData<Date> reminderDate = new MutableLiveData<Date>();

    @ValidationRequiredField
    public MutableLiveData<Boolean> isGroupNameActive = new MutableLiveData<>(false);

    /**
     * True means an existing group is chosen from the list; save() treats false as creating a new
     * group named by expenseGroupName.
     */
    @ValidationRequiredField
    public MutableLiveData<Boolean> isGroupSelectionActive = new MutableLiveData<>(true);

    @ValidationRequiredField
    public MutableLiveData<Boolean> isReminderActive = new MutableLiveData<>(false);
    public final ExpenseScreen.ExpenseMode mode;

    public final MutableLiveData<Date> getReminderDate() {
        return reminderDate;
    }

    public final MutableLiveData<String> getGroupSelectionText() {
        return expenseGroupSelectionText;
    }

    public final MutableLiveData<String> getReminderReasonSelectionText() {
        return expenseReminderReasonSelectionText;
    }

    public final MultiObserverLiveData<ExpenseItem> saveResult = new MultiObserverLiveData<ExpenseItem>();

    /**
     * Label and group number are updated together, so the text shown and the number sent on save
     * stay in step.
     */
    public final void onGroupSelected(SelectionOption<SelectionItem> item) {
        expenseGroupSelectionText.setValue(item.getData().getLabel());
        groupIndex = item.getData().getIndex();
    }

    public final void onReminderReasonSelected(SelectionOption<SelectionItem> item) {
        expenseReminderReasonSelectionText.setValue(item.getData().getLabel());
        reminderGroupIndex = item.getData().getIndex();
    }

    public final void save() {
        ExpenseNotification notification = new ExpenseNotification();
        notification.setExpenseGroupName(expenseGroupName.getValue());
        notification.setExpenseGroupNo(groupIndex);
        notification.setExpenseName(expenseName.getValue());
        // The flag is unboxed here, so it must hold a value; it starts as true.
        notification.setIsNewGroup(!isGroupSelectionActive.getValue());
        // The typed group name is sent only for a new group. For an existing group it is
        // overwritten with the selected label. Example: isGroupSelectionActive true gives
        // isNewGroup false, so the list label replaces the typed name.
        if (!notification.getIsNewGroup()) {
            notification.setExpenseGroupName(expenseGroupSelectionText.getValue());
        }
        notification.setNotifyType(reminderGroupIndex);
        notification.setNotifyDate(reminderDate.getValue());
        // Status is 1 while the reminder is on and 0 otherwise; type and date are sent either way.
        notification.setNotifyStatus(isReminderActive.getValue() ? 1 : 0);
        Call<ExpenseItem> service;
        // MENU mode saves through updateExpense. Every other mode, including null, uses
        // updateExpenseFromPush.
        if (mode == ExpenseScreen.ExpenseMode.MENU) {
            service = ServiceManager2.getInstance().getStatusService().updateExpense(notification);
        } else {
            service = ServiceManager2.getInstance().getStatusService().updateExpenseFromPush(notification);
        }
        enqueue2(service, false, new ExpenseSaveCallback(this));
    }

    public ExpenseEditViewModel(ExpenseSummaryInfo info, ExpenseScreen.ExpenseMode mode) {
        this.transaction = info;
        this.mode = mode;
        // Seeding groupIndex from the summary lets save() keep the current group unless the user
        // picks another.
        this.groupIndex = info.getGroupNo();
        expenseGroupSelectionText.setValue(info.getGroupName());
        expenseName.setValue(info.getExpenseName());
        groupOptions = new ArrayList();
        // The shown group text comes from the summary's group name, not from a lookup in these
        // options.
        for (ExpenseGroup item : info.getExpenseGroup()) {
            SelectionItem itemd = new SelectionItem();
            itemd.setLabel(item.getGroupName());
            itemd.setIndex(item.getGroupNo());
            groupOptions.add(SelectionOptionUtils.wrapItem(itemd));
        }
        reminderOptions = new ArrayList<>();
        for (SelectionItem reasonList : info.getNotificationsLabelList()) {
            reminderOptions.add(SelectionOptionUtils.wrapItem(reasonList));
        }
        // Only notify status 1 restores a reminder: the option whose index equals the notification
        // type is selected and the notification date is copied. Example: type 2 selects the option
        // with index 2. If none matches, reason and date stay empty, and if several match, the
        // last one wins.
        if (info.getNotifyStatus() == 1) {
            for (SelectionOption<SelectionItem> item : (ArrayList<SelectionOption<SelectionItem>>) reminderOptions) {
                if (item.getData().getIndex() == info.getNotificationType().intValue()) {
                    onReminderReasonSelected(item);
                    reminderDate.setValue(info.getNotificationDate());
                }
            }
        }
    }
}
