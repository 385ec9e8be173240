/*
 * Closes the host activity with its animation when the order result dialog in CardDetailFragment
 * is dismissed with OK.
 */
package app.login.fragment;

import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.DialogUtils;

public final class NavigationBackListener implements DialogUtils.ConfirmListener {
    public final CardDetailFragment fragment;

    public NavigationBackListener(CardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Assumes the fragment is attached to a NavigationActivity; the cast fails otherwise.
        NavigationActivity activity = (NavigationActivity) fragment.getActivity();
        activity.finishWithAnimation();
    }
}
