/*
 * Shows the followed brand and sector preferences fragment through the navigation delegate.
 */
package io.codevo.wallet.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.campaign.FollowedBrandSectorFragment;

import io.codevo.wallet.common.activity.NavigationActivity;

public class BrandAndSectorPreferencesActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The extra defaults to false. When it is true, the toolbar is hidden and the fragment's
        // tabs are enabled before the fragment is shown.
        boolean isOnboarding = intent.getBooleanExtra("IS_ONBOARDING", false);
        FollowedBrandSectorFragment fragment = new FollowedBrandSectorFragment();
        if (isOnboarding) {
            setToolbarVisibility(View.GONE);
            fragment.tabsEnabled = true;
        }
        navigationDelegate.navigateTo(fragment, 4);
    }
}
