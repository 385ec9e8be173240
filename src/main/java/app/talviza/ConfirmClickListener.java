/*
 * Handles a tap by requesting the account-opening contract through the view model, with
 * BalanceCallback receiving the response.
 */
package app.talviza;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.loan.BalanceCallback;
import app.loan.LoanApplicationViewModel;
import app.payment.PaymentRequests;

public final class ConfirmClickListener implements View.OnClickListener {
    public final TalviZaManualAssessmentFragment fragment;

    public ConfirmClickListener(TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        LoanApplicationViewModel viewModel = this.fragment.viewModel;
        // The request method is derived from the view model's securityLevel; the fragment sends
        // this same request when its getAccountContract flag turns TRUE.
        viewModel.enqueue2(viewModel.storage.getAccountService().getAccountOpeningContract(PaymentRequests.toRequestMethod(viewModel.securityLevel)), false, new BalanceCallback(viewModel));
    }
}
