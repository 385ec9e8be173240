/*
 * Hosts the about-app screen by showing an AboutAppFragment through the navigation delegate with
 * the value 4. The ScreenName annotation supplies this screen's name.
 */
package io.codevo.wallet.home.activity;

import android.os.Bundle;

import app.campaign.AboutAppFragment;

import io.codevo.wallet.common.activity.NavigationActivity;

import app.wallet.navigation.ScreenName;

@ScreenName("Uygulama Hakkında")
public class AboutActivity
        extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutAppFragment fragment = new AboutAppFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
