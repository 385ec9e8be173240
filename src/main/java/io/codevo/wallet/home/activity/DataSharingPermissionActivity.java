/*
 * Hosts the data-sharing permission screen by showing a DataSharingFragment through the navigation
 * delegate with the value 4.
 */
package io.codevo.wallet.home.activity;

import app.campaign.DataSharingFragment;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;

public class DataSharingPermissionActivity
        extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataSharingFragment fragment = new DataSharingFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
