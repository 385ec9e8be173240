/*
 * Dismiss listener for the registered-card success dialog that ends the flow with result code
 * 20001.
 */
package cardpassword;

import io.codevo.wallet.common.fragment.AlertDialogFragment;

public final class PasswordSetResultListener implements AlertDialogFragment.DismissListener {
    public final NonSecureSetPasswordFragment.ResultObserver owner;

    public PasswordSetResultListener(NonSecureSetPasswordFragment.ResultObserver observer) {
        this.owner = observer;
    }

    @Override
    public final void onDismiss() {
        NonSecureSetPasswordFragment.ResultObserver observer = this.owner;
        // Matches ResultOkClickListener, so dismissing and pressing OK both report 20001.
        observer.fragment.getActivity().setResult(20001);
        observer.fragment.finishWithTransition();
    }
}
