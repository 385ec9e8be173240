/*
 * Error handler for the MasterPass account-access step: when the service error carries an
 * exception response, its code is posted to the view model's cardToken LiveData, and in every case
 * loading is switched off.
 */
package app.masterpass.viewmodel;

import com.mirovia.turkiye.response.ServiceError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MasterPassAccessErrorCallback
implements Function1 {
    public final PaymentQrViewModel viewModel;

    public MasterPassAccessErrorCallback(PaymentQrViewModel paymentQrViewModel) {
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        ServiceError serviceError = (ServiceError)object;
        this.invoke(serviceError);
        return Unit.INSTANCE;
    }

    public final void invoke(ServiceError serviceError) {
        PaymentQrViewModel paymentQrViewModel = this.viewModel;
        // A ServiceError without an exceptionResponse leaves cardToken unchanged.
        if (serviceError.getExceptionResponse() != null) {
            paymentQrViewModel.cardToken.postValue(serviceError.getExceptionResponse().getCode());
        }
        paymentQrViewModel.loading.postValue(false);
    }
}
