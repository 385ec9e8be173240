package io.codevo.wallet.common.view.bottomnavigation;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The bottom navigation's behaviour: it moves the bar by its vertical translation (0 is its laid-out
 * place). NavBarShowClickListener brings the bar back with it.
 */
public class WalletBottomNavigationViewBehavior extends CoordinatorLayout.Behavior<WalletBottomNavigationView> {

    public void animateTranslation(float translationY, WalletBottomNavigationView view) {
        view.animate().translationY(translationY);
    }
}
