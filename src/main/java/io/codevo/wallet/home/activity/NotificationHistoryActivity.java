/*
 * Hosts the notification history screen by showing a NotificationHistoryFragment through the
 * navigation delegate with the value 4. The ScreenName annotation supplies this screen's name.
 */
package io.codevo.wallet.home.activity;

import app.campaign.NotificationHistoryFragment;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;

import app.wallet.navigation.ScreenName;

@ScreenName("Bildirim Merkezi")
public class NotificationHistoryActivity
        extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationHistoryFragment fragment = new NotificationHistoryFragment();
        navigationDelegate.navigateTo(fragment, 4);
    }
}
