/*
 * On success, calls markLoaded on the DetailViewModel; the ResponseBody is cast but its content is
 * not read, so only the success matters.
 */
package viewmodel3;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class LogoutCallback extends BaseViewModel2.BaseCallback {

    public final DetailViewModel viewModel;

    public LogoutCallback(DetailViewModel viewModel) {
        viewModel.super();

        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        ResponseBody body = (ResponseBody) data;

        viewModel.markLoaded();
    }
}
