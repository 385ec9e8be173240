/*
 * Handles a click by reporting the click event through AppConnectInternal, then asking the bottom
 * navigation behavior to animate navView's translation.
 */
package widgets;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.view.bottomnavigation.WalletBottomNavigationView;
import io.codevo.wallet.common.view.bottomnavigation.WalletBottomNavigationViewBehavior;

public class NavBarShowClickListener implements View.OnClickListener {

    public final WalletBottomNavigationViewBehavior behavior;

    public final WalletBottomNavigationView navView;

    public NavBarShowClickListener(WalletBottomNavigationViewBehavior behavior, WalletBottomNavigationView navView) {
        this.behavior = behavior;
        this.navView = navView;
    }

    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        // A target of 0.0f is the untranslated position, whatever offset was applied before.
        behavior.animateTranslation(0.0f, navView);
    }
}
