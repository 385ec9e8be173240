/*
 * Opens a WalletDialogFragment under the tag CarDetailDialog unless one with that tag is already
 * showing.
 */
package app.zalsavik;

import app.dashboard.ui.HistoryFragment;
import app.dashboard.ui.WalletDialogFragment;

public final class ShowCarDetailAction extends NavigationAction {

    @Override
    public final void perform(HistoryFragment fragment) {
        WalletDialogFragment carDetailDialog = (WalletDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("CarDetailDialog");
        // A hidden or absent dialog gets a fresh one, so repeated calls never stack visible copies
        // under this tag.
        if (carDetailDialog == null || !carDetailDialog.isVisible()) {
            new WalletDialogFragment().show(fragment.getChildFragmentManager(), "CarDetailDialog");
        }
    }
}
