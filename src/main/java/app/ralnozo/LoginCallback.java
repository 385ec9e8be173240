/*
 * Confirm handler for the warning dialog that GameInfoObserver shows; confirming calls
 * LoginHelper.logoutAndRestart with the home fragment's context.
 */
package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.login.utilities.LoginHelper;

public final class LoginCallback implements DialogUtils.ConfirmListener {
    public final GameInfoObserver observer;

    public LoginCallback(final GameInfoObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onConfirm() {
        LoginHelper.logoutAndRestart(this.observer.owner.fragment.getContext());
    }
}
