package app.reminder;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

import jd.AnalyticsTracker;
import app.ui.common.RevertCallback;
import app.ordering.HideProductsCallback;
import app.ordering.ProductViewModel;
import app.ordering.ShowProductsCallback;
import app.models.info.StatusMessage;
import app.payment.request.ProductIndexRequest;
import model4.BaseInfoModel;

/**
 * Sends show or hide for the selected product when the switch changes. On revert, the switch goes
 * back to its previous state without firing again.
 */
public final class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PushReminderDetailFragment fragment;

    public ReminderSwitchListener(PushReminderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
        AnalyticsTracker.getInstance();
        AnalyticsTracker.trackEvent(10);
        RevertCallback callback = new RevertCallback() {
            @Override
            public final void onRevert() {
                // isChecked is captured here, so a revert always restores the opposite of what the
                // user just chose.
                fragment.binding.switchView.setCheckedSilent(!isChecked);
            }
        };
        if (isChecked) {
            ProductViewModel model = fragment.viewModel;
            BaseInfoModel status = (StatusMessage) model.selectedProducts.getValue();
            // With no selected product no request is made, and the switch keeps the user's value.
            if (status != null) {
                ProductIndexRequest request = new ProductIndexRequest();
                request.setIndex(status.getIndex());
                model.enqueue2(model.storage.getPushReminderService().showProduct(request), false, new ShowProductsCallback(model, callback));
            }
        } else {
            ProductViewModel model = fragment.viewModel;
            BaseInfoModel status = (StatusMessage) model.selectedProducts.getValue();
            if (status != null) {
                ProductIndexRequest request = new ProductIndexRequest();
                request.setIndex(status.getIndex());
                model.enqueue2(model.storage.getPushReminderService().hideProduct(request), false, new HideProductsCallback(model, callback));
            }
        }
    }
}
