/*
 * Passes a request's raw response body to ResponseBodyViewModel.body, and sets it to null on
 * error, so observers read null as a failure.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import okhttp3.ResponseBody;

public final class ResponseBodyCallback extends BaseCallback {

    public final ResponseBodyViewModel holder;

    public ResponseBodyCallback(final ResponseBodyViewModel holder) {
        holder.super();
        this.holder = holder;
    }

    @Override
    public final void onSuccess(final Object response) {
        final ResponseBody body = (ResponseBody) response;
        this.holder.body.setValue(body);
    }

    @Override
    public final void onError(final Throwable cause) {
        this.holder.body.setValue(null);
    }

}
