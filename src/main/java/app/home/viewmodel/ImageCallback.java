/*
 * Delivers a downloaded body into ImageViewModel.imageData on success. On error it sets null, so
 * observers see an empty value.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class ImageCallback extends BaseViewModel2.BaseCallback<ResponseBody> {
    public final ImageViewModel viewModel;

    public ImageCallback(ImageViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable t) {
        // Clear the image data on failure
        viewModel.imageData.setValue(null);
    }

    @Override
    public void onSuccess(ResponseBody body) {
        viewModel.imageData.setValue(body);
    }
}
