/*
 * Completes FavoritesViewModel.submitSelection by setting saveSuccess to true on success. Other
 * outcomes are not overridden here.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class SaveFavoritesCallback extends BaseViewModel2.BaseCallback<ResponseBody> {
    public final FavoritesViewModel viewModel;

    public SaveFavoritesCallback(FavoritesViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBody body) {
        viewModel.saveSuccess.setValue(true);
    }
}
