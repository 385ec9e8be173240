package actions;

import android.view.View;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.home.view.LastLoginDateView;

/**
 * Runnable shared by two screens: kind picks the branch, and target must be the type that branch
 * casts to.
 */
public final class ShowLastLoginAction implements Runnable {

    public final int kind;
    public final Object target;

    public ShowLastLoginAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // The Masterpass link is verified: the link screen is left.
            ((NavigableFragment) target).popBack();
            return;
        }
        // One second after the login dates are filled, the banner shows; DeferredAction kind 1
        // slides it away five seconds later.
        LastLoginDateView view = (LastLoginDateView) target;
        view.setVisibility(View.VISIBLE);
        view.animate().translationY(0f).setDuration(500L).start();
    }
}
