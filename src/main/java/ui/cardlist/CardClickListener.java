/*
 * Handles a tap on one card list row by sending the app either to a detail screen or to an add
 * flow for the row's plate. It reads the adapter's listener, casts it to an action handler whose
 * target is a history fragment, and stores the row's subtitle as the selected plate in that
 * fragment's view model. It then scans the plate list for a matching index and posts one
 * navigation action to the waiting live data, turning auto refresh off.
 */
package ui.cardlist;

import android.view.View;

import app.dashboard.ui.ActionHandler;
import app.dashboard.ui.HistoryFragment;
import app.dashboard.ui.PaymentOption;
import app.dashboard.ui.StringListParcel;
import app.zalsavik.AddCarNavigationAction;
import app.zalsavik.ShowCarDetailAction;
import app.pay.cards.VehicleTransactionInfo;

/**
 * Handler for clicking an item in {@link CardListAdapter}
 */
public final class CardClickListener implements View.OnClickListener {

    public final CardListAdapter adapter;
    public final PaymentOption item;

    public CardClickListener(CardListAdapter adapter, PaymentOption item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time rather than when this handler is built, so a listener
        // set or cleared later takes effect; when it is null the click does nothing.
        CardListAdapter.CardListListener listener = this.adapter.listener;

        if (listener != null) {
            // Assumes the listener is an ActionHandler whose target is a HistoryFragment; any
            // other listener throws ClassCastException here.
            HistoryFragment fragment = (HistoryFragment) ((ActionHandler) listener).target;
            fragment.viewModel.selectedPlate = item.subtitle;
            for (VehicleTransactionInfo info : fragment.viewModel.plateInfo.getPlatesAndWaitingPaymentList()) {
                // a plate whose status is not "0" opens its details instead of the add flow
                if (fragment.viewModel.selectedPlate.equals(info.getIndex()) && !info.getStatus().equals("0")) {
                    fragment.viewModel.waitingLiveData.setValue(new ShowCarDetailAction());
                    fragment.viewModel.autoRefresh = false;
                    return;
                }
                // Reached only when the matching entry's status is "0": the inner loop takes the
                // first entry whose index equals the row's subtitle and copies its plate number
                // and foundations into the parcel.
                if (fragment.viewModel.selectedPlate.equals(info.getIndex())) {
                    StringListParcel parcel = null;
                    for (VehicleTransactionInfo info1 : fragment.viewModel.plateInfo.getPlatesAndWaitingPaymentList()) {
                        if (info1.getIndex().equals(item.subtitle)) {
                            parcel = new StringListParcel(0);
                            parcel.title = info1.getPlateNumber();
                            parcel.subtitle = item.subtitle;
                            parcel.items = info1.getFoundations();
                            break;
                        }
                    }
                    fragment.viewModel.waitingLiveData.setValue(new AddCarNavigationAction(parcel));
                    // Every branch returns right after posting, so one click posts at most one
                    // action; if no index matches, nothing is posted and auto refresh keeps its
                    // value.
                    fragment.viewModel.autoRefresh = false;
                    return;
                }
            }
        }
    }
}
