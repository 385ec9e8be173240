/*
 * Navigation activity with a WalletToolbar: onCreate inflates the layout, finds the toolbar, sets
 * it as the support action bar and listens to its left button, whose BACK clicks go to
 * onBackPressed. Fragment toolbar settings arrive through configureToolbar, and shouldShowToolbar
 * reports the toolbar's real visibility. The exit animation getter returns 2 and subclasses can
 * override it.
 */
package io.codevo.wallet.common.activity;

import android.os.Bundle;
import android.view.View;

import io.codevo.wallet.common.view.toolbar.WalletToolbar;

public abstract class NavigationActivity extends AbstractNavigationActivity implements WalletToolbar.OnButtonClickListener {
    public WalletToolbar toolbar;

    @Override
    public final boolean shouldShowToolbar() {
        // Uses the toolbar set in onCreate; calling this earlier throws NullPointerException.
        return this.toolbar.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void configureToolbar(CharSequence title, boolean backEnabled, WalletToolbar.ButtonType toolbarButtonType, WalletToolbar.OnButtonClickListener toolbarButtonListener) {
        // A null title keeps the previous text.
        if (title != null) {
            this.toolbar.setTitle(title);
        }
        // The toolbar stays visible; only the back button depends on back being enabled.
        this.toolbar.setVisibility(View.VISIBLE);
        this.toolbar.setLeftButtonType(backEnabled ? WalletToolbar.ButtonType.BACK : WalletToolbar.ButtonType.NONE);
        this.toolbar.setRightButtonType(toolbarButtonType);
        this.toolbar.setRightButtonClickListener(toolbarButtonListener);
    }

    @Deprecated
    public final void setToolbarVisibility(int visibility) {
        this.toolbar.setVisibility(visibility);
    }

    @Override
    public final void onToolbarButtonClick(View view, WalletToolbar.ButtonType toolbarButton) {
        // Other left-button types are ignored; the right button uses the listener passed to
        // configureToolbar.
        if (toolbarButton == WalletToolbar.ButtonType.BACK) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492904);
        WalletToolbar walletToolbar = (WalletToolbar) findViewById(2131299025);
        this.toolbar = walletToolbar;
        walletToolbar.setLeftButtonType(WalletToolbar.ButtonType.NONE);
        this.toolbar.setLeftButtonClickListener(this);
        WalletToolbar supportToolbar = this.toolbar;
        getDelegate().setSupportActionBar(supportToolbar);
    }

    @Override
    public int getExitAnimation() {
        return 2;
    }

    @Override
    public final int getToolbarContainerId() {
        return 2131297996;
    }
}
