/*
 * Shows an info dialog whose message is an app string resource, fetched by its numeric id through
 * the fragment's context.
 */
package app.zalsavik;

import app.dashboard.ui.HistoryFragment;
import io.codevo.wallet.common.util.DialogUtils;

public final class ShowStringErrorAction extends NavigationAction {

    @Override
    public final void perform(HistoryFragment fragment) {
        String message = fragment.getContext().getString(2131822871);
        DialogUtils.showInfoDialog(
                fragment.requireContext(),
                message,
                null
        );
    }
}
