/*
 * Replaces productFilters with the order list from the response, then calls the optional refresh
 * callback. Only success is overridden, so a failure runs no refresh.
 */
package app.ordering;

import app.payment.model.OrderListModel;
import app.ui.common.RefreshCallback;
import app.viewmodel3.BaseViewModel2;

public final class ProductListCallback extends BaseViewModel2.BaseCallback {
    public final ProductViewModel viewModel;
    public final RefreshCallback callback;

    public ProductListCallback(ProductViewModel productViewModel, RefreshCallback refreshCallback2) {
        productViewModel.super();
        this.viewModel = productViewModel;
        this.callback = refreshCallback2;
    }

    @Override
    public final void onSuccess(Object obj) {
        OrderListModel orderListModel = (OrderListModel) obj;
        viewModel.productFilters.setValue(orderListModel.getOrderList());
        // A null callback is allowed; the filters are already published either way.
        if (callback != null) {
            callback.onRefresh();
        }
    }
}
