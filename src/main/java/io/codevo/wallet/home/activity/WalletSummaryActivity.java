/*
 * Shows the wallet summary screen by building a new CountdownSplashFragment in onCreate and
 * handing it to the navigation delegate inherited from NavigationActivity.
 */
package io.codevo.wallet.home.activity;

import app.campaign.CountdownSplashFragment;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;

public class WalletSummaryActivity extends NavigationActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CountdownSplashFragment fragment = new CountdownSplashFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
