/*
 * Hosts the NFC installment screen by showing an AnimatedExitFragment through the navigation
 * delegate with the value 4.
 */
package io.codevo.wallet.home.activity;

import app.campaign.AnimatedExitFragment;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;

public class NfcInstallmentActivity
        extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimatedExitFragment fragment = new AnimatedExitFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
