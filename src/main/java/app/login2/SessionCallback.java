/*
 * Response callback for an OtpResendViewModel request. An error clears loading9 and errorMessage.
 * A success asks the SEAL request factory to unregister, passing a LinkClickAction built from this
 * callback and the context.
 */
package app.login2;

import android.content.Context;

import app.campaign.util.LinkClickAction;
import app.viewmodel3.BaseViewModel2;

import okhttp3.ResponseBody;

import seal.SealContainer;
import seal.SealRequestFactory;

public final class SessionCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final OtpResendViewModel viewModel;
    public final Context context;

    public SessionCallback(OtpResendViewModel viewModel, Context context) {
        viewModel.super();
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void onError(Throwable t) {
        OtpResendViewModel vm = viewModel;
        vm.loading9.setValue(false);
        vm.errorMessage.setValue(null);
    }

    @Override
    public final void onSuccess(ResponseBody body) {
        SealRequestFactory requestFactory = SealContainer.getRequestFactory();
        // On success nothing on the view model changes here, and loading9 keeps its value.
        requestFactory.unregister(new LinkClickAction(this, context));
    }
}
