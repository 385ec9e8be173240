/*
 * Dismiss listener that sets result code 20004 and closes the flow when the DialogChangeObserver
 * alert is dismissed.
 */
package cardpassword;

import io.codevo.wallet.common.fragment.AlertDialogFragment;

public final class CancelResultListener implements AlertDialogFragment.DismissListener {
    public final DialogChangeObserver owner;

    public CancelResultListener(DialogChangeObserver observer) {
        this.owner = observer;
    }

    @Override
    public final void onDismiss() {
        DialogChangeObserver observer = this.owner;
        // Reaches the fragment through two owners: this DialogChangeObserver, then its
        // ResultObserver.
        observer.owner.fragment.getActivity().setResult(20004);
        observer.owner.fragment.finishWithTransition();
    }
}
