/*
 * Handles the result of the profile submission for ProfileViewModel. On success it passes the
 * returned TopupPollingConfig to submitResultEvent. On error it sorts the case by a type code in
 * the first error's extra data: phone error, evaluation found, waiting for a document, or unknown.
 */
package app.loan;

import app.installment.TopupPollingConfig;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;

public final class SaveProfileCallback extends BaseViewModel2.BaseCallback {
    private final ProfileViewModel viewModel;

    public SaveProfileCallback(ProfileViewModel viewModel) {
        // A qualified superclass constructor call: BaseCallback is an inner class of
        // BaseViewModel2, so the view model becomes its enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable th) {
        // Every error turns loading off and marks the request as failed before the cases are
        // sorted.
        this.viewModel.loading.setValue(Boolean.FALSE);
        this.viewModel.requestFailed.setValue(Boolean.TRUE);
        // If the error is not an ErrorException, or its error list is null or empty, no case flag
        // is set.
        if (th instanceof ErrorException) {
            ErrorException errorException = (ErrorException) th;
            if (errorException.errors != null && !errorException.errors.isEmpty()) {
                ErrorItem errorItem = errorException.errors.get(0);
                // The negated checks read from the inside out. PHONE_ERROR sets the message and
                // phoneError. EVALUATION_FOUND sets evaluationFound, the message and phoneError.
                // WAITING_DOCUMENT sets the message and waitingDocument. Any other code, or
                // missing extra data, sets unknownError.
                if (errorItem.getAdditionalData() == null || !"PHONE_ERROR".equals(errorItem.getAdditionalData().get("OnlineBikErrorType"))) {
                    if (errorItem.getAdditionalData() == null || !"EVALUATION_FOUND".equals(errorItem.getAdditionalData().get("OnlineBikErrorType"))) {
                        if (errorItem.getAdditionalData() == null || !"WAITING_DOCUMENT".equals(errorItem.getAdditionalData().get("OnlineBikErrorType"))) {
                            this.viewModel.unknownError.setValue(Boolean.TRUE);
                            return;
                        }
                        this.viewModel.errorMessage.setValue(errorItem.getMessage());
                        this.viewModel.waitingDocument.setValue(Boolean.TRUE);
                        return;
                    }
                    this.viewModel.evaluationFound.setValue(Boolean.TRUE);
                    this.viewModel.errorMessage.setValue(errorItem.getMessage());
                    this.viewModel.phoneError.setValue(Boolean.TRUE);
                    return;
                }
                this.viewModel.errorMessage.setValue(errorItem.getMessage());
                this.viewModel.phoneError.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException if the call returns any other type.
        TopupPollingConfig wrapperEntity = (TopupPollingConfig) obj;
        this.viewModel.loading.setValue(Boolean.FALSE);
        this.viewModel.requestFailed.setValue(Boolean.FALSE);
        this.viewModel.submitResultEvent.setValue(wrapperEntity);
    }
}
