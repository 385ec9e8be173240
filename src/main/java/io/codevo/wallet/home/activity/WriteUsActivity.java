/*
 * Shows the write-us screen by building a new MessageUsFragment in onCreate and passing it to the
 * navigation delegate inherited from NavigationActivity.
 */
package io.codevo.wallet.home.activity;

import app.campaign.MessageUsFragment;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;

public class WriteUsActivity extends NavigationActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageUsFragment fragment = new MessageUsFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
