/*
 * Turns a tap on a list row into a request for that order's cancel details. The row position
 * becomes the selected index of an OrderSelectionState, the merchant service call is queued on the
 * fragment's CardListViewModel, and a CardInfoSuccessObserver on that same model receives the
 * result.
 */
package app.ui.listener;

import viewmodel2.CardInfoSuccessObserver;
import viewmodel2.CardListViewModel;
import app.payment.form.OrderSelectionState;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final ItemListFragment fragment;

    public ItemClickListener(ItemListFragment itemListFragment) {
        this.fragment = itemListFragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int idx, long id) {
        Integer validIdxObj = idx;
        // The model is read at click time, so the fragment's onViewCreated must already have
        // assigned it. ItemListFragment guarantees this by attaching the listener only after that
        // assignment.
        CardListViewModel model = fragment.viewModel;
        OrderSelectionState orderState = new OrderSelectionState();
        orderState.setSelectedOrderIndex(validIdxObj);
        model.enqueue2(model.storage.getMerchantService().getStatementOrderCancelDetail(orderState), false, new CardInfoSuccessObserver(model));
    }
}
