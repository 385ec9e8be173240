/*
 * Turns a failed settings call into one text on SettingsViewModel.errorMessage and does nothing on
 * success. Only ErrorException is examined; any other Throwable leaves errorMessage as it was.
 */
package app.settings;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;

import okhttp3.ResponseBody;

public final class ErrorMessageCallback extends BaseViewModel2.BaseCallback {
    public final SettingsViewModel viewModel;

    public ErrorMessageCallback(SettingsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        // No side effects for success responses.
        ResponseBody success = (ResponseBody) result;
    }

    @Override
    public void onError(Throwable error) {
        if (error instanceof ErrorException) {
            ErrorException ex = (ErrorException) error;
            // details takes priority: its first entry's text is shown and errors is not consulted.
            if (ex.details != null && !ex.details.isEmpty()) {
                viewModel.errorMessage.setValue(ex.details.get(0).text);
                return;
            }
            // errors is used only when it holds exactly one item; with details empty and two items
            // in errors, errorMessage keeps its previous value.
            if (ex.errors != null && !ex.errors.isEmpty() && ex.errors.size() == 1) {
                ErrorItem item = ex.errors.get(0);
                viewModel.errorMessage.setValue(item.getMessage());
            }
        }
    }
}
