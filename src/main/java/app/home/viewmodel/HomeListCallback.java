/*
 * Posts the list from a HomeListModel reply into NotificationHistoryViewModel.campaignList without
 * touching loadState.
 */
package app.home.viewmodel;

import app.payment.model.HomeListModel;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class HomeListCallback extends BaseCallback {
    public final NotificationHistoryViewModel viewModel;

    public HomeListCallback(NotificationHistoryViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        HomeListModel listModel = (HomeListModel) e;
        // A null reply leaves the current list untouched.
        if (listModel != null) {
            viewModel.campaignList.setValue(listModel.getList());
        }
    }
}
