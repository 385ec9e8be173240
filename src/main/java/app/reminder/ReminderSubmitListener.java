/*
 * Answers the confirm dialog opened by a tap on a reminder row. Proceeding does what
 * ReminderInputListener does, reaching ReminderViewModel through the list fragment. Skipping
 * selects the tapped reminder in the shared ProductViewModel, clears its filters and asks for that
 * reminder's product info, handing ProductListCallback a refresh step that pushes the detail page.
 */
package app.reminder;

import app.models.info.DefaultStatusMessage;
import app.models.info.StatusMessage;

import app.ordering.AddressCallback;
import app.ordering.ProductListCallback;
import app.ordering.ProductViewModel;
import app.ordering.ReminderViewModel;

import app.ui.common.RefreshCallback;

import app.ui.confirm.PaymentConfirmDialogs;

import model4.BaseInfoModel;

import app.reminder2.MenuState;
import app.reminder2.PushState;

import java.util.ArrayList;

public final class ReminderSubmitListener
                                   implements PaymentConfirmDialogs.PaymentConfirmCallback {

    /**
     * other is the tapped row's item, kept as reminder for use in onSkip.
     */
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
        final PushState request = new PushState();
        request.setPushId(pin);
        viewModel.enqueue2(viewModel.storage.getSessionService().updatePushId(request), false, new AddressCallback(viewModel));
    }

    @Override
    public final void onSkip() {
        // The tapped reminder becomes selectedProducts and is read back below.
        listener.fragment.sharedViewModel.selectedProducts.setValue(reminder);
        final ProductViewModel productViewModel = listener.fragment.sharedViewModel;
        final RefreshCallback callback;
        // ProductListCallback receives this step; when it runs, the detail page is pushed on top
        // of the list fragment.
        callback = new RefreshCallback() {
            @Override
            public final void onRefresh() {
                listener.fragment.pushChild(new PushReminderDetailFragment());
            }
        };
        // selectedProducts must hold a StatusMessage, as set above, or the cast throws. Null skips
        // the request.
        final BaseInfoModel selected = (StatusMessage) productViewModel.selectedProducts.getValue();
        if (selected != null) {
            final MenuState request = new MenuState();
            // The selected reminder's server index picks which menu's product info is requested.
            request.setSelectedMenuServerIndex(selected.getIndex());
            // An empty list goes to productFilters before the request, so the previous reminder's
            // details are replaced.
            final ArrayList<DefaultStatusMessage> details = new ArrayList<>();
            productViewModel.productFilters.setValue(details);
            // The reply goes to ProductListCallback with the product view model, so its results
            // land there rather than in ReminderViewModel.
            productViewModel.enqueue2(productViewModel.storage.getSessionService().getProductInfo(request), false, new ProductListCallback(productViewModel, callback));
        }
    }

    @Override
    public final void onCancel() {
        // nop
    }
}
