/*
 * When a token request succeeds, presses back on the activity that hosts the dismiss listener's
 * fragment. Half a second later it runs a TokenRedirect task with this callback, a fixed argument
 * and the returned request.
 */
package app.viewmodel3;

import android.content.Context;
import android.os.Handler;

import io.codevo.wallet.common.fragment.FirmDetailsFragment.Actions.DismissListener;
import app.redirect.TokenRequest;
import tasks.TokenRedirect;

public final class ActivityDismissCallback extends BaseViewModel2.BaseCallback<TokenRequest> {

    public final ListenerViewModel viewModel;
    public final ListenerViewModel.Listener listener;
    public final Context context;

    public ActivityDismissCallback(ListenerViewModel viewModel, DismissListener listener, Context context) {
        viewModel.super();
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void onSuccess(TokenRequest tokenRequest) {
        // The field is declared as the marker interface, so it is cast back to the DismissListener
        // that the constructor received.
        DismissListener listener = (DismissListener) this.listener;
        listener.actions.fragment.getActivity().onBackPressed();
        new Handler().postDelayed(new TokenRedirect(this, 1, tokenRequest), 500L);
    }
}
