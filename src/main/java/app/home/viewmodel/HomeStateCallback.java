/*
 * Posts a HomeListModel reply into NotificationHistoryViewModel and sets its load state from the
 * contents of the list.
 */
package app.home.viewmodel;

import app.binding.amount.PaymentUtils;
import app.payment.model.HomeListModel;
import app.viewmodel3.BaseViewModel2.BaseCallback;
import model4.LoadState;

public final class HomeStateCallback extends BaseCallback {
    public final NotificationHistoryViewModel viewModel;

    public HomeStateCallback(NotificationHistoryViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        HomeListModel listModel = (HomeListModel) e;
        if (listModel != null) {
            // An empty or missing list gives NO_DATA and any other list gives READY. The state is
            // set before the list is posted, and a null reply changes neither.
            viewModel.loadState.setValue(PaymentUtils.isNullOrEmpty(listModel.getList()) ? LoadState.NO_DATA : LoadState.READY);
            viewModel.campaignList.setValue(listModel.getList());
        }
    }

}
