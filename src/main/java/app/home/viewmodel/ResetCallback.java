/*
 * Sets the PagerViewModel's submitted flag once the request succeeds; the body is ignored and
 * other outcomes are not overridden here.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class ResetCallback extends BaseViewModel2.BaseCallback<ResponseBody> {
    public final PagerViewModel viewModel;

    public ResetCallback(PagerViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBody body) {
        viewModel.submitted.setValue(true);
    }
}
