/*
 * Reacts to a new list of stored cards arriving from LiveData. When the card-selection adapter
 * exists, it appends one destination entry per card, removes the loading placeholders and appends
 * a storage-info entry. Otherwise it only hands the list to the picker. An empty list then turns
 * off masterpassEnabled. With no cards left at all, the fragment falls back to account payment.
 * With no accounts either, a dialog is shown that depends on the transaction's cancel type.
 */
package payment.qr;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import app.campaign.ActionCallbackAdapter;
import app.campaign.CallbackHandler;
import app.creditcard.CallbackHandler2;

import binding.FilterableAdapter;

import app.binding.amount.PaymentUtils;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import java.util.List;

import plate.detail.FragmentCancelListener;

public final class MasterPassCardsObserver implements Observer {
    public final QrPaymentConfirmFragment fragment;
    public final PaymentCardSelectionFragment viewModel;

    public MasterPassCardsObserver(QrPaymentConfirmFragment fragment, PaymentCardSelectionFragment viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        List<MasterPassCardModel> list = (List) obj;
        QrPaymentConfirmFragment qrPaymentConfirmFragment = this.fragment;
        PaymentCardSelectionFragment paymentCardSelectionFragment = this.viewModel;
        // Without an adapter there are no rows to rebuild, so only the picker receives the list in
        // the else branch.
        if (paymentCardSelectionFragment.adapter != null) {
            paymentCardSelectionFragment.masterpassPicker.setMasterPassCardModelList(list);
            FilterableAdapter adapter = paymentCardSelectionFragment.adapter;
            List items = adapter.items;
            // Each card is wrapped in a PaymentQRDestinationDTO flagged as a stored card and
            // appended to the end of the adapter's existing items.
            for (MasterPassCardModel card : list) {
                PaymentQRDestinationDTO destination = new PaymentQRDestinationDTO();
                destination.setMasterPassCard(true);
                destination.setMasterPassCardModel(card);
                items.add(destination);
            }
            // The scan runs from the end so that removals don't shift entries that are still to be
            // checked. When no cards arrived, the section header just before a placeholder is
            // removed as well, so an empty section does not remain.
            for (int i = items.size() - 1; i >= 0; i--) {
                if (((PaymentQRDestinationDTO) items.get(i)).isMasterPassLoadingPlaceholder()) {
                    items.remove(i);
                    if (i > 0 && list.isEmpty() && ((PaymentQRDestinationDTO) items.get(i - 1)).isSection()) {
                        items.remove(i - 1);
                    }
                    // Also steps over the entry in front of the removed placeholder.
                    i--;
                }
            }
            // The storage-info row is always appended last, after the card rows, whenever the
            // adapter exists.
            PaymentQRDestinationDTO storageInfo = new PaymentQRDestinationDTO();
            storageInfo.setMasterPassStorageInfoVisible(true);
            items.add(storageInfo);
            // The same list object the adapter already held is passed back to setItems after being
            // changed in place.
            adapter.setItems(items);
        } else {
            paymentCardSelectionFragment.masterpassPicker.setMasterPassCardModelList(list);
        }
        // A null list also counts as empty here.
        if (list == null || list.isEmpty()) {
            qrPaymentConfirmFragment.masterpassEnabled = false;
            // With no other cards either, the card list is hidden, the tab index
            // moves to 1 and the payment options are rebuilt without cards.
            if (!PaymentUtils.isNotEmpty(qrPaymentConfirmFragment.allCards)) {
                qrPaymentConfirmFragment.tabIndex = 1;
                qrPaymentConfirmFragment.binding.paymentTypeTabs.setVisibility(View.GONE);
                qrPaymentConfirmFragment.binding.paymentTypeTabs.removeAllTabs();
                qrPaymentConfirmFragment.refreshPaymentOptions(false);
            }
            // When there are no cards and no accounts, nothing is left to pay with. Cancel type 3
            // shows a cancellation prompt, cancel type 4 shows a refund prompt, and any other type
            // shows a plain info dialog.
            if (!PaymentUtils.isNotEmpty(qrPaymentConfirmFragment.allCards) && !PaymentUtils.isNotEmpty(qrPaymentConfirmFragment.accounts)) {
                if (qrPaymentConfirmFragment.paymentDetailsResponse.getTransactionCancelType().intValue() == 3) {
                    Context context = qrPaymentConfirmFragment.getContext();
                    String string2 = qrPaymentConfirmFragment.getString(2131821357);
                    String message = "İptal işlemine devam edebilmek için ilgili kartınızın ekli olduğu Masterpass hesabınızı World Pay ile eşleştirmeniz gerekmektedir. Masterpass hesabını ekleyip tekrardan deneyiniz.";
                    String string3 = qrPaymentConfirmFragment.getString(2131821281);
                    // Closing the cancellation prompt goes through FragmentCancelListener. The
                    // confirm button is handled by CallbackHandler2.
                    FragmentCancelListener closeDialogListener = new FragmentCancelListener(qrPaymentConfirmFragment, 1);
                    DialogUtils.showConfirmDialog(context, string2, message, "World PAY Kartlarım", string3, new CallbackHandler2(5, qrPaymentConfirmFragment), closeDialogListener);
                } else if (qrPaymentConfirmFragment.paymentDetailsResponse.getTransactionCancelType().intValue() == 4) {
                    Context context2 = qrPaymentConfirmFragment.getContext();
                    String title = qrPaymentConfirmFragment.getString(2131821357);
                    String message2 = "İade işlemine devam edebilmek için ilgili kartınızın ekli olduğu Masterpass hesabınızı World Pay ile eşleştirmeniz gerekmektedir. Masterpass hesabını ekleyip tekrardan deneyiniz.";
                    String confirmLabel = "World PAY Kartlarım";
                    String cancelLabel = qrPaymentConfirmFragment.getString(2131821281);
                    ActionCallbackAdapter confirmCallback = new ActionCallbackAdapter(qrPaymentConfirmFragment, 2);
                    // For a refund, dismissing the dialog closes the fragment directly through the
                    // lambda.
                    DialogUtils.showConfirmDialog(context2, title, message2, confirmLabel, cancelLabel, confirmCallback, () -> qrPaymentConfirmFragment.closeFragment());
                } else {
                    Context context3 = qrPaymentConfirmFragment.requireContext();
                    CallbackHandler confirmListener = new CallbackHandler(7, qrPaymentConfirmFragment);
                    // For any other cancel type, a single info dialog is shown from a resource
                    // string, and its confirm goes to CallbackHandler.
                    DialogUtils.showInfoDialogById(context3, 2131822201, confirmListener);
                }
            }
        }
    }
}
