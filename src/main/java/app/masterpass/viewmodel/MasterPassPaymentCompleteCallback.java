/*
 * Runs after MasterPass returns a payment result. It builds a completion request from the selected
 * card's index, the payment token and a fixed "0", shows loading, and sends the request to the
 * offer service with AvailabilityCallback handling the reply.
 */
package app.masterpass.viewmodel;

import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.payment.PaymentResponse;

import io.codevo.wallet.pay.paydashboard.models.response.masterpass.MasterPassPaymentCompleteRequestModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MasterPassPaymentCompleteCallback
implements Function1 {
    public final PaymentQrViewModel viewModel;

    public MasterPassPaymentCompleteCallback(PaymentQrViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        MPResponse<PaymentResponse> mPResponse = (MPResponse<PaymentResponse>)object;
        this.invoke(mPResponse);
        return Unit.INSTANCE;
    }

    public final void invoke(MPResponse<PaymentResponse> mPResponse) {
        PaymentResponse result = mPResponse.getResult();
        PaymentQrViewModel paymentQrViewModel = this.viewModel;
        // selectedMasterpassCard must already hold a card; its index comes from
        // PaymentCardsCallback's numbering and is sent as text, so index 2 becomes "2".
        MasterPassPaymentCompleteRequestModel masterPassPaymentCompleteRequestModel = new MasterPassPaymentCompleteRequestModel(String.valueOf(paymentQrViewModel.selectedMasterpassCard.getValue().getIndex()), result.getToken(), "0");
        // Loading is raised before the request is enqueued, so it covers the whole network call.
        paymentQrViewModel.loading.postValue(true);
        paymentQrViewModel.storage.getOfferService().masterpassPaymentComplete(masterPassPaymentCompleteRequestModel).enqueue(new AvailabilityCallback(paymentQrViewModel));
    }
}
