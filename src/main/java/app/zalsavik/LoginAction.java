/*
 * Navigation step that opens the login activity from the fragment's host activity, passing false
 * and null.
 */
package app.zalsavik;

import app.dashboard.ui.HistoryFragment;
import io.codevo.wallet.login.utilities.LoginHelper;

public final class LoginAction extends NavigationAction {

    @Override
    public final void perform(HistoryFragment fragment) {
        LoginHelper.startLoginActivity(fragment.requireActivity(), false, null);
    }
}
