/*
 * Publishes a successful CustomerInfo response unchanged to the view model's receipt holder,
 * replacing any earlier value; errors are left to BaseCallback.
 */
package installment2;

import app.billing.CustomerInfo;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class ReceiptForwarder extends BaseCallback<CustomerInfo> {
    public final InstallmentViewModel viewModel;
    public ReceiptForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(CustomerInfo result) { viewModel.receipt.setValue(result); }
}
