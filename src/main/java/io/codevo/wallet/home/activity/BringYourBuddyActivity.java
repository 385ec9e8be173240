/*
 * Sets the screen title from the bring-your-buddy string resource, then shows a
 * BringBuddyDetailFragment through the navigation delegate with the value 4.
 */
package io.codevo.wallet.home.activity;

import app.campaign.BringBuddyDetailFragment;

import android.os.Bundle;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.NavigationActivity;

public class BringYourBuddyActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.scr_bring_your_buddy_title));
        BringBuddyDetailFragment fragment = new BringBuddyDetailFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
