/*
 * Publishes only the getIsNewVersion() value of a successful VersionResponse to validFlag; the
 * rest of the response is discarded, and errors are left to BaseCallback.
 */
package installment2;

import app.creditcard.application2.VersionResponse;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class TokenForwarder extends BaseCallback<VersionResponse> {
    public final InstallmentViewModel viewModel;
    public TokenForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(VersionResponse result) { viewModel.validFlag.setValue(result.getIsNewVersion()); }
}
