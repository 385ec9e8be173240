/*
 * Posts the list from a HomeListModel reply into NotificationHistoryViewModel.campaignList and
 * changes nothing else.
 */
package app.home.viewmodel;

import app.payment.model.HomeListModel;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class HomeSummaryCallback extends BaseCallback {
    public final NotificationHistoryViewModel viewModel;

    public HomeSummaryCallback(NotificationHistoryViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        HomeListModel listModel = (HomeListModel) e;
        // A null reply is ignored, and the earlier list is kept.
        if (listModel != null) {
            viewModel.campaignList.setValue(listModel.getList());
        }
    }
}
