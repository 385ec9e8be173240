/*
 * Hosts the mobile-security screen by showing a PromoFragment through the navigation delegate with
 * the value 4. The ScreenName annotation supplies this screen's name.
 */
package io.codevo.wallet.home.activity;

import app.campaign.PromoFragment;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;

import app.wallet.navigation.ScreenName;

@ScreenName("Mobil Güvenlik")
public class MobileSecurityActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PromoFragment promoFragment = new PromoFragment();
        navigationDelegate.navigateTo(promoFragment, 4);
    }
}
