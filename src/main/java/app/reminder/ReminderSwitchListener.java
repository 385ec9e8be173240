/*
 * Sends a show or hide request for the selected product when the switch on the push reminder
 * detail screen changes. Both branches build a MenuState from ProductViewModel.selectedProducts.
 * They differ only in calling showProduct or hideProduct with the matching callback. The shared
 * RefreshCallback is handed to that callback and puts the switch back to its earlier position
 * through setCheckedSilent.
 */
package app.reminder;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

import jd.AnalyticsTracker;
import app.ui.common.RefreshCallback;
import app.ordering.HideProductsCallback;
import app.ordering.ProductViewModel;
import app.ordering.ShowProductsCallback;
import app.models.info.StatusMessage;
import app.reminder2.MenuState;
import model4.BaseInfoModel;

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
        RefreshCallback callback = new RefreshCallback() {
            @Override
            public final void onRefresh() {
                // Reverts to !isChecked, so a switch that was just turned on is set back to off.
                fragment.binding.switchView.setCheckedSilent(!isChecked);
            }
        };
        if (isChecked) {
            ProductViewModel model = fragment.viewModel;
            BaseInfoModel status = (StatusMessage) model.selectedProducts.getValue();
            // With no selected status, no request is sent and the switch keeps its new position.
            if (status != null) {
                MenuState request = new MenuState();
                request.setSelectedMenuServerIndex(status.getIndex());
                model.enqueue2(model.storage.getSessionService().showProduct(request), false, new ShowProductsCallback(model, callback));
            }
        } else {
            ProductViewModel model = fragment.viewModel;
            BaseInfoModel status = (StatusMessage) model.selectedProducts.getValue();
            if (status != null) {
                MenuState request = new MenuState();
                request.setSelectedMenuServerIndex(status.getIndex());
                model.enqueue2(model.storage.getSessionService().hideProduct(request), false, new HideProductsCallback(model, callback));
            }
        }
    }
}
