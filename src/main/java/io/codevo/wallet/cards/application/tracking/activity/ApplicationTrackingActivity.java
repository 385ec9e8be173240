/*
 * Hosts application tracking; on creation it only opens ApplicationListFragment through the
 * navigation delegate from NavigationActivity and reads no extras.
 */
package io.codevo.wallet.cards.application.tracking.activity;

import android.os.Bundle;

import app.applications.ui.ApplicationListFragment;
import io.codevo.wallet.common.activity.NavigationActivity;

public class ApplicationTrackingActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ApplicationListFragment applicationListFragment = new ApplicationListFragment();
        navigationDelegate.navigateTo(applicationListFragment, 4);
    }
}
