/*
 * Hosts the password change screen by showing a PasswordChangeFragment through the navigation
 * delegate with the value 4.
 */
package io.codevo.wallet.home.activity;

import app.info.PasswordChangeFragment;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;

public class PasswordChangeActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PasswordChangeFragment fragment = new PasswordChangeFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
