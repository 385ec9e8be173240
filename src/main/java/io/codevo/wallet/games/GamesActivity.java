/*
 * Opens the entertainment screen. After the base setup it clears the session's device token, shows
 * an EntertainmentFragment through the navigation delegate with the value 4, and applies the games
 * slide transition.
 */
package io.codevo.wallet.games;

import android.os.Bundle;

import entertainment.EntertainmentFragment;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.NavigationActivity;

import app.state.SessionManager;

public class GamesActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager.getInstance(this).deviceToken = null;


        EntertainmentFragment fragment = new EntertainmentFragment();
        navigationDelegate.navigateTo(fragment, 4);
        overridePendingTransition(R.anim.anim_slide_in_left_games, R.anim.anim_slide_out_left_games);

    }

}
