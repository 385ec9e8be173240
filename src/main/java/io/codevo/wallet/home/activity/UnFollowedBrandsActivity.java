/*
 * Shows the unfollowed-brands screen by building a new UnfollowBrandsFragment in onCreate and
 * passing it to the navigation delegate inherited from NavigationActivity.
 */
package io.codevo.wallet.home.activity;

import app.campaign.UnfollowBrandsFragment;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;

public class UnFollowedBrandsActivity extends NavigationActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnfollowBrandsFragment fragment = new UnfollowBrandsFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
