/*
 * Confirm listener that closes the activity hosting the CardSelectionFragment an ErrorObserver
 * belongs to.
 */
package cardpassword;

import io.codevo.wallet.common.util.DialogUtils;

public final class ActivityFinishCallback implements DialogUtils.ConfirmListener {
    public final CardSelectionFragment.ErrorObserver owner;

    public ActivityFinishCallback(CardSelectionFragment.ErrorObserver observer) {
        this.owner = observer;
    }

    @Override
    public final void onConfirm() {
        // Ends the whole activity, not only this fragment.
        this.owner.fragment.getActivity().finish();
    }
}
