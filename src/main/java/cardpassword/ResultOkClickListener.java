/*
 * OK button handler on the registered-card success dialog that records the click, sets result
 * 20001 and closes the flow.
 */
package cardpassword;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ResultOkClickListener implements View.OnClickListener {
    public final NonSecureSetPasswordFragment.ResultObserver owner;

    public ResultOkClickListener(NonSecureSetPasswordFragment.ResultObserver observer) {
        this.owner = observer;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        NonSecureSetPasswordFragment.ResultObserver observer = this.owner;
        // Same code as dismissing through PasswordSetResultListener.
        observer.fragment.getActivity().setResult(20001);
        observer.fragment.finishWithTransition();
    }
}
