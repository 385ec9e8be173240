/*
 * Finishes one notification save started by ProfileSettingsViewModel.saveItem. On every outcome
 * the item is first removed from recentItems, and then the matching optional callback runs. An
 * empty reply counts as a failure, like an error.
 */
package app.home.viewmodel;

import app.ui.common.FailureCallback;
import app.ui.common.RefreshCallback;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.NotificationType;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class SaveItemCallback extends BaseViewModel2.BaseCallback<ResponseBody> {
    public final FailureCallback failureCallback;
    public final RefreshCallback successCallback;
    public final ProfileSettingsViewModel viewModel;
    public final NotificationType type;

    public SaveItemCallback(ProfileSettingsViewModel viewModel, NotificationType item, RefreshCallback successCallback, FailureCallback errorCallback) {
        viewModel.super();
        this.viewModel = viewModel;
        this.type = item;
        this.successCallback = successCallback;
        this.failureCallback = errorCallback;
    }

    @Override
    public void onError(Throwable t) {
        // Removed before notifying, so a listener reading recentItems sees the save as finished.
        viewModel.recentItems.removeItem(type);

        if (failureCallback != null) {
            failureCallback.onFailure();
        }
    }

    @Override
    public void onEmpty(Response response) {
        viewModel.recentItems.removeItem(type);

        if (failureCallback != null) {
            failureCallback.onFailure();
        }
    }

    @Override
    public void onSuccess(ResponseBody body) {
        viewModel.recentItems.removeItem(type);

        if (successCallback != null) {
            // The success callback runs only when one was given.
            successCallback.onRefresh();
        }
    }
}
