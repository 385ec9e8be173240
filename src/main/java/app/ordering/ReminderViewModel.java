/*
 * Drives a reminder form in steps. The chosen product group loads its reminders, and the chosen
 * reminder decides whether amount and period are required and may load its periods. Turning email
 * or SMS on loads their options once. Observers registered in the constructor chain these steps,
 * and callbacks in this package write results back, some through static accessors to private
 * fields. saveReminder validates and builds a ReminderForm holding only the parts the reminder
 * contains, then sends it to create or update depending on containsProduct.
 */
package app.ordering;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import app.telemetry.CollectionUtils;
import app.livedata.ListLiveData;
import app.models.info.InformationMessageInfo;
import app.payment.model.PaymentGroupModel;
import app.payment.model.PaymentMethodListModel;
import app.payment.model.PushDeviceModel;
import app.payment.model.PushMenuListModel;
import app.models.info.ReminderGroup;
import app.reminder2.ProductGroupState;
import app.reminder2.ProductReminderState;
import app.reminder2.ReminderForm;
import app.validation.annotations.FieldValidation;
import app.viewmodel3.BaseViewModel2;
import io.codevo.validator.common.ValidationRequiredField;
import model4.SelectionItem;
import validation4.CurrencyRange;
import validation4.NotNull;

import java.math.BigDecimal;
import java.util.List;

public final class ReminderViewModel extends BaseViewModel2 {
    /**
     * Groups given to the constructor; a null or empty list means no group is preselected and
     * nothing is fetched at start.
     */
    public final ListLiveData<SelectionItem> productGroups = new ListLiveData();

    /**
     * Reminders of the selected group, filled by ProductGroupsCallback.
     */
    public final ListLiveData<InformationMessageInfo> reminderList = new ListLiveData();

    /**
     * Periods of the selected reminder, filled by ReminderListCallback, which also preselects the
     * first one.
     */
    public final ListLiveData<SelectionItem> reminderPeriods = new ListLiveData();

    /**
     * Fetched only while this list is null or empty, so after a non-empty load, turning email on
     * again reuses it.
     */
    public final ListLiveData<SelectionItem> emailOptions = new ListLiveData();

    /**
     * SMS options, under the same load-once rule through enableSmsReminder and
     * ReminderSmsCallback.
     */
    public final ListLiveData<SelectionItem> gsmOptions = new ListLiveData();

    /**
     * Create result, from ReminderCreateCallback.
     */
    public final MutableLiveData<PaymentMethodListModel> reminderResult = new MutableLiveData();

    /**
     * Update result, from ReminderUpdateCallback.
     */
    public final MutableLiveData<PaymentGroupModel> reminderUpdate = new MutableLiveData();

    /**
     * Set by the email and SMS callbacks when an options list comes back empty.
     */
    public final MutableLiveData<String> messageLive = new MutableLiveData();

    /** The smart-assistant reminder summary (ConfigCallback, from getReminders). */
    public final MutableLiveData<PushDeviceModel> pushDeviceModel = new MutableLiveData();

    /** The push menu once this device is added for push (AddressCallback). */
    public final MutableLiveData<PushMenuListModel> pushMenuModel = new MutableLiveData();

    /** Reminder groups to add a reminder for; SmartAssistantReminderFragment opens the add screen. */
    public final MutableLiveData<List<ReminderGroup>> reminderGroups = new MutableLiveData();

    @FieldValidation("productGroupSelectionEnabled")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<SelectionItem> selectedProductGroup = new MutableLiveData();

    @NotNull(messageResId = 2131822818)
    private MutableLiveData<InformationMessageInfo> selectedReminder = new MutableLiveData();

    /**
     * Reset to zero, the range minimum, whenever the group or reminder changes; amountRequired
     * follows the selected reminder's containsAmount.
     */
    @FieldValidation("amountRequired")
    @CurrencyRange(minValue = 0L, required = false)
    private MutableLiveData<BigDecimal> selectedReminderAmount = new MutableLiveData();

    /**
     * Written only by setAmountRequired, from the selectedReminder observer.
     */
    @ValidationRequiredField
    private boolean amountRequired = false;

    /**
     * Cleared by resetReminderFields on each group or reminder change; ReminderListCallback may
     * then preselect the first period.
     */
    @FieldValidation("periodRequired")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<SelectionItem> selectedReminderPeriod = new MutableLiveData();

    @ValidationRequiredField
    private boolean periodRequired = false;

    /**
     * Cleared each time email is turned on, so an address must be chosen again.
     */
    @FieldValidation("emailEnabled")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<SelectionItem> selectedReminderEmail = new MutableLiveData();

    /**
     * Cleared each time SMS is turned on, so a number must be chosen again.
     */
    @FieldValidation("smsEnabled")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<SelectionItem> selectedReminderGsm = new MutableLiveData();

    /**
     * False unless the constructor got more than one group.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> productGroupSelectionEnabled = new MutableLiveData();

    /**
     * Observed in the constructor; only a change to true starts work.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> emailEnabled = new MutableLiveData();

    @ValidationRequiredField
    private MutableLiveData<Boolean> smsEnabled = new MutableLiveData();

    /** The activity-scoped instance (SmartAssistantReminderFragment, ReminderListFragment): no product groups. */
    public ReminderViewModel() {
        // With null there are no groups, selection stays disabled, and no group request is sent
        // during construction.
        this(null);
    }

    /**
     * For example, a list of three groups preselects the first and enables the picker, while a
     * list of one preselects it and keeps the picker disabled.
     */
    public ReminderViewModel(List<SelectionItem> list) {
        productGroupSelectionEnabled.setValue(false);
        productGroups.setValue(list);
        if (list != null && !list.isEmpty()) {
            selectedProductGroup.setValue(list.get(0));
            if (productGroups.getValue().size() > 1) {
                productGroupSelectionEnabled.setValue(true);
            }
        }
        // This observer is added after the preselection, so LiveData delivers the current group to
        // it at once and the first group's reminders are requested during construction; with no
        // group set, nothing is delivered.
        selectedProductGroup.observeForever(new Observer<SelectionItem>() {
            @Override
            public void onChanged(SelectionItem selectionItem) {
                if (selectionItem != null) {
                    fetchProductGroup(ReminderViewModel.this);
                }
                // Amount and period reset even when the group becomes null.
                resetReminderFields(ReminderViewModel.this);
            }
        });
        selectedReminder.observeForever(new Observer<InformationMessageInfo>() {
            @Override
            public void onChanged(InformationMessageInfo informationMessageInfo) {
                // A null reminder changes nothing, leaving the flags and fields as they were.
                if (informationMessageInfo != null) {
                    // Periods are requested only for reminders that have one, and the request
                    // starts before resetReminderFields clears the period.
                    if (informationMessageInfo.getContainsPeriod()) {
                        fetchReminderDetails(ReminderViewModel.this);
                    }
                    setAmountRequired(ReminderViewModel.this, informationMessageInfo.getContainsAmount());
                    setPeriodRequired(ReminderViewModel.this, informationMessageInfo.getContainsPeriod());
                    resetReminderFields(ReminderViewModel.this);
                }
            }
        });
        // Set to false before the observer is added, so the first delivery is false and starts no
        // request; SMS below works the same way.
        emailEnabled.setValue(false);
        emailEnabled.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                if (enabled != null && enabled) {
                    enableEmailReminder(ReminderViewModel.this);
                }
            }
        });
        smsEnabled.setValue(false);
        smsEnabled.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                if (enabled != null && enabled) {
                    enableSmsReminder(ReminderViewModel.this);
                }
            }
        });
    }

    /**
     * The static accessors return private live data raw-typed, so callbacks in this package can
     * write it.
     */
    public static MutableLiveData emailFlag(ReminderViewModel viewModel) {
        return viewModel.emailEnabled;
    }

    public static MutableLiveData reminderPeriodLive(ReminderViewModel viewModel) {
        return viewModel.selectedReminderPeriod;
    }

    public static MutableLiveData smsFlag(ReminderViewModel viewModel) {
        return viewModel.smsEnabled;
    }

    public static void setAmountRequired(ReminderViewModel viewModel, boolean amountRequired) {
        viewModel.amountRequired = amountRequired;
    }

    public static void setPeriodRequired(ReminderViewModel viewModel, boolean periodRequired) {
        viewModel.periodRequired = periodRequired;
    }

    /**
     * Clears the chosen email, then requests options only if none are loaded;
     * ReminderEmailCallback handles the answer.
     */
    public static void enableEmailReminder(ReminderViewModel viewModel) {
        viewModel.selectedReminderEmail.setValue(null);
        if (CollectionUtils.isNullOrEmpty(viewModel.emailOptions.getValue())) {
            viewModel.enqueue2(viewModel.storage.getSessionService().fetchEmailOptions(), false, new ReminderEmailCallback(viewModel));
        }
    }

    /**
     * Clears the chosen number, then requests options only if none are loaded; ReminderSmsCallback
     * handles the answer.
     */
    public static void enableSmsReminder(ReminderViewModel viewModel) {
        viewModel.selectedReminderGsm.setValue(null);
        if (CollectionUtils.isNullOrEmpty(viewModel.gsmOptions.getValue())) {
            viewModel.enqueue2(viewModel.storage.getSessionService().fetchSmsOptions(), false, new ReminderSmsCallback(viewModel));
        }
    }

    /**
     * Sends the selected reminder's index; with no reminder selected it does nothing.
     */
    public static void fetchReminderDetails(ReminderViewModel viewModel) {
        InformationMessageInfo informationMessageInfo = viewModel.selectedReminder.getValue();
        if (informationMessageInfo != null) {
            ProductReminderState productReminderState = new ProductReminderState();
            productReminderState.setSelectedProductReminderServerIndex(informationMessageInfo.getIndex());
            viewModel.enqueue2(viewModel.storage.getSessionService().fetchReminder(productReminderState), false, new ReminderListCallback(viewModel));
        }
    }

    /**
     * Sends the selected group's index, and ProductGroupsCallback publishes reminderList; with no
     * group selected it does nothing.
     */
    public static void fetchProductGroup(ReminderViewModel viewModel) {
        SelectionItem selectionItem = viewModel.selectedProductGroup.getValue();
        if (selectionItem != null) {
            ProductGroupState productGroupState = new ProductGroupState();
            productGroupState.setSelectedProductGroupServerIndex(selectionItem.getIndex());
            viewModel.enqueue2(viewModel.storage.getSessionService().fetchProductGroups(productGroupState), false, new ProductGroupsCallback(viewModel));
        }
    }

    /**
     * The amount returns to zero rather than null, while the period becomes unselected.
     */
    public static void resetReminderFields(ReminderViewModel viewModel) {
        viewModel.selectedReminderAmount.setValue(BigDecimal.ZERO);
        viewModel.selectedReminderPeriod.setValue(null);
    }

    /**
     * The getters hand out the live data itself, so the UI can observe and also set these fields,
     * which fires the observers above.
     */
    public final MutableLiveData<SelectionItem> getSelectedProductGroup() {
        return selectedProductGroup;
    }

    public final MutableLiveData<InformationMessageInfo> getSelectedReminder() {
        return selectedReminder;
    }

    public final MutableLiveData<BigDecimal> getSelectedReminderAmount() {
        return selectedReminderAmount;
    }

    public final MutableLiveData<SelectionItem> getSelectedReminderEmail() {
        return selectedReminderEmail;
    }

    public final MutableLiveData<SelectionItem> getSelectedReminderGsm() {
        return selectedReminderGsm;
    }

    public final MutableLiveData<SelectionItem> getSelectedReminderPeriod() {
        return selectedReminderPeriod;
    }

    public final MutableLiveData<Boolean> getSmsEnabled() {
        return smsEnabled;
    }

    /**
     * Nothing is sent unless validation passes and a reminder is selected.
     */
    public final void saveReminder() {
        InformationMessageInfo value;
        if (validate() && (value = selectedReminder.getValue()) != null && validate()) {
            ReminderForm reminderForm = new ReminderForm();
            reminderForm.setSelectedProductReminderServerIndex(value.getIndex());
            // The amount is included only for reminders that contain one; otherwise a typed amount
            // is not sent.
            if (value.getContainsAmount()) {
                reminderForm.setAmount(selectedReminderAmount.getValue());
            }
            if (value.getContainsPeriod()) {
                // When the reminder contains a period, one must be selected, or getIndex is called
                // on null.
                reminderForm.setSelectedPeriodServerIndex(selectedReminderPeriod.getValue().getIndex());
            }
            if (value.getContainsEmail()) {
                // The switch value is copied as is; an email index is added only when the switch
                // is true and an email is chosen.
                reminderForm.setEmailSwitch(emailEnabled.getValue());
                if (Boolean.TRUE.equals(reminderForm.getEmailSwitch()) && selectedReminderEmail.getValue() != null) {
                    reminderForm.setSelectedEmailServerIndex(selectedReminderEmail.getValue().getIndex());
                }
            }
            if (value.getContainsSms()) {
                // SMS follows the same rule: an index is sent only when the switch is true and a
                // number is chosen.
                reminderForm.setSmsSwitch(smsEnabled.getValue());
                if (Boolean.TRUE.equals(reminderForm.getSmsSwitch())) {
                    SelectionItem selectionItem = selectedReminderGsm.getValue();
                    if (selectionItem != null) {
                        reminderForm.setSelectedSmsServerIndex(selectionItem.getIndex());
                    }
                }
            }
            // containsProduct picks createReminder, whose result goes to reminderResult; otherwise
            // updateReminder is used, and its result goes to reminderUpdate.
            if (value.getContainsProduct()) {
                enqueue2(storage.getSessionService().createReminder(reminderForm), false, new ReminderCreateCallback(this));
            } else {
                enqueue2(storage.getSessionService().updateReminder(reminderForm), false, new ReminderUpdateCallback(this));
            }
        }
    }

    public final MutableLiveData<Boolean> getEmailEnabled() {
        return emailEnabled;
    }

    public final MutableLiveData<Boolean> getProductGroupSelectionEnabled() {
        return productGroupSelectionEnabled;
    }
}
