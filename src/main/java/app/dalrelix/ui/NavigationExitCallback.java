/*
 * Confirm handler that finishes the host fragment's activity with its exit animation; that
 * activity must be a NavigationActivity, since it is cast before the call.
 */
package app.dalrelix.ui;

import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.DialogUtils;

public final class NavigationExitCallback implements DialogUtils.ConfirmListener {
    public final EStatementInstructionFragment.ExitHost navigationHost;

    public NavigationExitCallback(EStatementInstructionFragment.ExitHost h) { navigationHost = h; }

    @Override public final void onConfirm() {
        ((NavigationActivity) navigationHost.fragment.getActivity()).finishWithAnimation();
    }
}
