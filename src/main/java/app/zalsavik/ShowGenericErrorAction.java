/*
 * Shows an info dialog with a fixed error text and a null third argument, using the fragment's
 * required context.
 */
package app.zalsavik;

import app.dashboard.ui.HistoryFragment;
import io.codevo.wallet.common.util.DialogUtils;

public final class ShowGenericErrorAction extends NavigationAction {

    @Override
    public final void perform(HistoryFragment fragment) {
        DialogUtils.showInfoDialog(fragment.requireContext(), "Bir hata meydana geldi", null);
    }
}
