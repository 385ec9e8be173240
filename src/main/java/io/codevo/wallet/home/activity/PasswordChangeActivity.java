package io.codevo.wallet.home.activity;

import app.campaign.PasswordChangeInfoFragment;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;

/**
 * Only hosts the password change info fragment.
 */
public class PasswordChangeActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PasswordChangeInfoFragment fragment = new PasswordChangeInfoFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
