/*
 * Sends the chosen accounts for the online debit card application. With a count of 1 or more, it
 * builds an AccountSelectionRequest from the FormState's itemList and enqueues the billing service
 * call with a ResultCallback on that same FormState. With a count of null or 0, it shows the
 * card_online_debit_popup info dialog instead.
 */
package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.card.application.FormState;
import app.card.application.ResultCallback;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.AccountSelectionRequest;

/**
 * A {@link android.view.View.OnClickListener} which sends the selected accounts for the online debit card
 * application, or shows a warning when no account is selected.
 */
public final class SubmitOnlineApplicationClickListener implements View.OnClickListener {

    public final OnlineDebitCardApplicationFragment fragment;

    public SubmitOnlineApplicationClickListener(OnlineDebitCardApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        // The null check comes first so unboxing count cannot throw. Example: count 0 shows the
        // popup, count 2 goes on to build the request.
        if (fragment.viewModel.count != null && fragment.viewModel.count >= 1) {
            FormState formState = fragment.viewModel;
            AccountSelectionRequest request = new AccountSelectionRequest();
            request.setSelectedAccountIndexList(formState.itemList);
            // If the list is null or empty even though count is at least 1, the click ends with no
            // request and no dialog.
            if (request.getSelectedAccountIndexList() != null && !request.getSelectedAccountIndexList().isEmpty()) {
                formState.enqueue2(formState.storage.getBillingService().getAccountAndEmailAddressList(request), false,
                        new ResultCallback(formState));
            }
        } else {
            DialogUtils.showInfoDialogById(fragment.requireContext(), R.string.card_online_debit_popup, null);
        }
    }
}
