package app.reminder;

import app.models.info.ProductDetail;
import app.models.info.StatusMessage;

import app.ordering.ProductInfoCallback;
import app.ordering.ProductViewModel;
import app.ordering.ReminderViewModel;
import app.ordering.UpdatePushIdCallback;

import app.ui.common.RefreshCallback;

import app.ui.confirm.PaymentConfirmDialogs;

import model4.BaseInfoModel;

import requests.ProductInfoRequest;
import requests.UpdatePushIdRequest;

import java.util.ArrayList;

/**
 * Dialog callback for a tapped reminder. Proceed sends the pin as the push id. Skip loads the
 * reminder's details and then opens the detail screen.
 */
public final class ReminderSubmitListener
                                   implements PaymentConfirmDialogs.PaymentConfirmCallback {

    public ReminderSubmitListener(final ReminderItemClickListener listener,
                           final StatusMessage other) {
        this.listener = listener;
        this.reminder = other;
    }

    public final ReminderItemClickListener listener;
    public final StatusMessage reminder;

    @Override
    public final void onProceed(final String pin) {
        final ReminderViewModel viewModel = listener.fragment.viewModel;
        final UpdatePushIdRequest request = new UpdatePushIdRequest();
        request.setPushId(pin);
        viewModel.enqueue2(viewModel.storage.getReminderApi().updatePushId(request), false, new UpdatePushIdCallback(viewModel));
    }

    @Override
    public final void onSkip() {
        // The tapped reminder becomes selectedProduct and is read back below.
        listener.fragment.sharedViewModel.selectedProduct.setValue(reminder);
        final ProductViewModel productViewModel = listener.fragment.sharedViewModel;
        final RefreshCallback callback;
        callback = new RefreshCallback() {
            @Override
            public final void onRefresh() {
                // The detail screen is pushed only when this onRefresh runs, not when the request
                // is sent.
                listener.fragment.pushChild(new PushReminderDetailFragment());
            }
        };
        // selectedProduct must hold a StatusMessage, as set above, or the cast throws. Null skips
        // the request.
        final BaseInfoModel selected = (StatusMessage) productViewModel.selectedProduct.getValue();
        if (selected != null) {
            final ProductInfoRequest request = new ProductInfoRequest();
            request.setIndex(selected.getIndex());
            // An empty list goes to productDetails before the request, so the previous reminder's
            // details are replaced.
            final ArrayList<ProductDetail> details = new ArrayList<>();
            productViewModel.productDetails.setValue(details);
            productViewModel.enqueue2(productViewModel.storage.getProductApi().getProductInfo(request), false, new ProductInfoCallback(productViewModel, callback));
        }
    }

    @Override
    public final void onCancel() {
        // nop
    }
}
