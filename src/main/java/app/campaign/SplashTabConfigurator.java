/*
 * Tab setup for the splash pager's TabLayoutMediator; every tab is left exactly as the mediator
 * creates it.
 */
package app.campaign;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class SplashTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Tabs need no per-position setup.
    }
}
