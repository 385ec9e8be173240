/*
 * Handles a tap by requesting the BMS document through the view model, with DebitCallback
 * receiving the response.
 */
package app.talviza;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.loan.DebitCallback;
import app.loan.LoanApplicationViewModel;
import app.payment.PaymentRequests;

public final class SecondaryActionClickListener implements View.OnClickListener {
    public final TalviZaManualAssessmentFragment fragment;

    public SecondaryActionClickListener(TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        LoanApplicationViewModel viewModel = this.fragment.viewModel;
        // The fragment sends this same request when getConsumerCreditsBMS turns TRUE; the request
        // method comes from securityLevel.
        viewModel.enqueue2(viewModel.storage.getAccountService().getBmsDocument(PaymentRequests.toRequestMethod(viewModel.securityLevel)), false, new DebitCallback(viewModel));
    }
}
