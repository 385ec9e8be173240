/*
 * Navigation activity without toolbar handling: configureToolbar ignores every request, fragments
 * go into a fixed container id, and onCreate inflates a fixed layout after the base setup.
 */
package io.codevo.wallet.common.activity;

import android.os.Bundle;

import io.codevo.wallet.common.view.toolbar.WalletToolbar;

public abstract class EmptyNavigationActivity extends AbstractNavigationActivity {
    @Override
    public final void configureToolbar(CharSequence title, boolean backEnabled, WalletToolbar.ButtonType toolbarButtonType, WalletToolbar.OnButtonClickListener toolbarButtonListener) {
    }

    @Override
    public final int getToolbarContainerId() {
        return 2131296371;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492901);
    }
}
