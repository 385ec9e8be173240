/*
 * Handles the response that hides the selected product. On success it marks the selected product's
 * status false and republishes it, then replaces the product list and filters from the response.
 * On error it only asks the optional refresh callback to refresh.
 */
package app.ordering;

import app.payment.model.MenuOrderModel;
import app.ui.common.RefreshCallback;
import app.viewmodel3.BaseViewModel2;

public final class HideProductsCallback extends BaseViewModel2.BaseCallback {
    public final ProductViewModel viewModel;
    public final RefreshCallback callback;

    public HideProductsCallback(ProductViewModel productViewModel, RefreshCallback refreshCallback) {
        productViewModel.super();
        this.viewModel = productViewModel;
        this.callback = refreshCallback;
    }

    /**
     * Errors change no live data; they only trigger the refresh, and only when a refresh callback
     * was given.
     */
    @Override
    public final void onError(Throwable th) {
        if (callback != null) {
            callback.onRefresh();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        MenuOrderModel menuOrderModel = (MenuOrderModel) obj;
        // selectedProducts must already hold a product when the response arrives, or this call
        // throws.
        viewModel.selectedProducts.getValue().setStatus(Boolean.FALSE);
        // Re-set the same value so observers are notified of the status change
        viewModel.selectedProducts.setValue(viewModel.selectedProducts.getValue());
        viewModel.productsLive.setValue(menuOrderModel.getMenuList());
        viewModel.productFilters.setValue(menuOrderModel.getOrderList());
    }
}
