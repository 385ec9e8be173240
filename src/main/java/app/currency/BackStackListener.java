/*
 * Watches a CardStackFragment's child back stack and, once that stack is empty while the
 * fragment's shouldDismissOnEmpty flag is true, calls its unbindWalletSdk to show the host
 * activity's own fragment again.
 */
package app.currency;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final CardStackFragment fragment;

    public BackStackListener(CardStackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        CardStackFragment f = fragment;
        int stackEntryCount = f.getChildFragmentManager().getBackStackEntryCount();
        if (stackEntryCount == 0 && f.shouldDismissOnEmpty) {
            f.unbindWalletSdk();
        }
    }
}
