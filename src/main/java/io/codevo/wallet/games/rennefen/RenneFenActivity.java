/*
 * Opens the RenneFen screen. It clears the session's device token, shows a RenneFenFragment
 * through the navigation delegate with the value 4, and uses the games slide transition.
 */
package io.codevo.wallet.games.rennefen;

import android.os.Bundle;

import app.rennefen.RenneFenFragment;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.NavigationActivity;

import app.state.SessionManager;

public class RenneFenActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager.getInstance(this).deviceToken = null;


        RenneFenFragment fragment = new RenneFenFragment();
        navigationDelegate.navigateTo(fragment, 4);
        overridePendingTransition(R.anim.anim_slide_in_left_games, R.anim.anim_slide_out_left_games);

    }

}
