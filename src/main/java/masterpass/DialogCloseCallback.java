/*
 * Dismiss handler for ThreeDsFragment's result dialog: dismissing it also finishes the hosting
 * activity, so both ways out of the dialog end the flow.
 */
package masterpass;

import io.codevo.wallet.common.fragment.AlertDialogFragment;

public final class DialogCloseCallback implements AlertDialogFragment.DismissListener {
    public final ThreeDsFragment.DialogObserver owner;

    public DialogCloseCallback(ThreeDsFragment.DialogObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        this.owner.getFragment().getActivity().finish();
    }
}
