/*
 * Deep-link action that switches the home screen's tab, forwarding the stored index and count to
 * the home fragment.
 */
package app.deeplink;

import io.codevo.wallet.home.activity.HomeActivity;

public final class HomeActionTask extends BaseAction {
    public final Integer count;
    public final int index;

    public HomeActionTask(int index, Integer count) {
        this.index = index;
        this.count = count;
    }

    /**
     * The argument must be a HomeActivity; any other object makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void execute(Object o) {
        ((HomeActivity) o).getHomeFragment().selectTab(index, count);
    }
}
