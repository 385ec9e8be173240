/*
 * Receives the result of an in-car payment status call and feeds it back to an
 * InCarPaymentViewModel. An error becomes a failed Outcome on statusLiveData, and a response goes
 * to handleStatusResponse.
 */
package app.zalsavik;

import app.dashboard.ui.Outcome;
import io.codevo.wallet.pay.fuelpaymentnew.data.models.responses.InCarPaymentStatusResponseDTO;
import app.network6.ApiCaller;

public final class PaymentStatusCallback implements ApiCaller.ResultCallback {

    public final InCarPaymentViewModel viewModel;

    public PaymentStatusCallback(InCarPaymentViewModel inCarPaymentViewModel) {
        this.viewModel = inCarPaymentViewModel;
    }

    @Override
    public final void onError(Throwable th) {
        InCarPaymentViewModel inCarPaymentViewModel = this.viewModel;
        inCarPaymentViewModel.paymentCompleted = false;
        inCarPaymentViewModel.statusLiveData.setValue(new Outcome.Fail("Bilinmeyen bir hata meydana geldi"));
    }

    @Override
    public final void onSuccess(Object serverCallResult) {
        InCarPaymentStatusResponseDTO responseDTO = (InCarPaymentStatusResponseDTO) serverCallResult;
        InCarPaymentViewModel inCarPaymentViewModel = this.viewModel;
        if (responseDTO != null) {
            inCarPaymentViewModel.handleStatusResponse(responseDTO);
        }
        // The flag is cleared after handleStatusResponse runs, so that method still sees the
        // earlier value; a null response only clears the flag.
        inCarPaymentViewModel.paymentCompleted = false;
    }
}
