/*
 * Handles success of a Seal check for an ActivationViewModel. Seal v3 users run a
 * SealCompleteListener through CipherOps, which continues toward remembering the user. Other users
 * unregister through SealContainer's request factory with a SelriVoCallbackAdapter. The Context is
 * passed down the chain.
 */
package app.home.viewmodel;

import android.content.Context;

import app.home.cards.SelriVoCallbackAdapter;
import app.ixdalia.SealV3Manager;
import app.viewmodel3.BaseViewModel2;
import io.codevo.sealmfa.CipherOps;
import okhttp3.ResponseBody;
import seal.SealContainer;

public final class SealCheckCallback extends BaseViewModel2.BaseCallback<ResponseBody> {
    public final ActivationViewModel viewModel;
    public final Context context;

    public SealCheckCallback(ActivationViewModel viewModel, Context context) {
        viewModel.super();
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onSuccess(ResponseBody body) {
        if (SealV3Manager.isSealV3User()) {
            final SealCompleteListener listener = new SealCompleteListener(this, context);
            CipherOps.getInstance().execute(listener);
        } else {
            SealContainer.getRequestFactory().unregister(new SelriVoCallbackAdapter(this, context));
        }
    }
}
