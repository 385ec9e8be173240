package masterpass;

import app.masterpass.viewmodel.PaymentQrViewModel;
import app.viewmodel3.BaseViewModel2;

/**
 * Reply to the process restriction update of the World Pay settings (mobile payment switch
 * turned off): once the server has it, the view model stops showing progress.
 */
public final class ProcessUpdateCallback extends BaseViewModel2.BaseCallback<Object> {

    public final PaymentQrViewModel viewModel;

    public ProcessUpdateCallback(PaymentQrViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
