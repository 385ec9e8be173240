/*
 * Handles a tap by requesting the ETK document through the view model, with CreditCallback
 * receiving the response.
 */
package app.talviza;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.loan.CreditCallback;
import app.loan.LoanApplicationViewModel;
import app.payment.PaymentRequests;

public final class ThirdActionClickListener implements View.OnClickListener {
    public final TalviZaManualAssessmentFragment fragment;

    public ThirdActionClickListener(TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        LoanApplicationViewModel viewModel = this.fragment.viewModel;
        // The fragment sends this same request when getBmsEtk turns TRUE; the request method comes
        // from securityLevel.
        viewModel.enqueue2(viewModel.storage.getAccountService().getEtkDocument(PaymentRequests.toRequestMethod(viewModel.securityLevel)), false, new CreditCallback(viewModel));
    }
}
