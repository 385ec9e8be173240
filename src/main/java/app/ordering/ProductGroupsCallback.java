/*
 * Fills reminderList with the product reminders of the selected group, answering fetchProductGroup
 * in ReminderViewModel. Each response replaces the earlier list.
 */
package app.ordering;

import app.payment.model.ProductReminderListModel;
import app.viewmodel3.BaseViewModel2;

public final class ProductGroupsCallback extends BaseViewModel2.BaseCallback {
    public final ReminderViewModel viewModel;

    public ProductGroupsCallback(ReminderViewModel reminderViewModel) {
        reminderViewModel.super();
        this.viewModel = reminderViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        ProductReminderListModel productReminderListModel = (ProductReminderListModel) obj;
        viewModel.reminderList.setValue(productReminderListModel.getProductReminderList());
    }
}
