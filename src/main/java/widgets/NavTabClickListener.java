/*
 * On click, reports the click event and then makes the tab at tabIndex the selected tab of the
 * bottom navigation view.
 */
package widgets;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.view.bottomnavigation.WalletBottomNavigationView;

public class NavTabClickListener implements View.OnClickListener {

            public final WalletBottomNavigationView navView;

            public final int tabIndex;

            public NavTabClickListener(WalletBottomNavigationView navView, int i) {
                this.navView = navView;
                this.tabIndex = i;
            }

            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Resetting comes first so the reset cannot undo the selection made on the next
                // line.
                navView.resetTabs();
                navView.selectTab(tabIndex);
            }
        }
