/*
 * Picks the first screen of this flow when the activity is created. It first writes a device token
 * onto the shared session according to the current login state. It then reads the session's game
 * user id: with an id present it navigates to the home fragment, otherwise it sets a sign-up title
 * and navigates to the sign-up fragment.
 */
package io.codevo.wallet.ralnozo.activity;

import app.flow.LoginState;
import app.state.SessionManager;
import app.util.EmptyChecker;
import app.ralnozo.RalnoZoHomeFragment;
import app.ralnozo.RalnoZoSignUpFragment;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.StringUtils;

import java.util.Locale;

public class RalnoZoActivity extends NavigationActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the live data holds no value yet, getValue returns null, the comparison is false and
        // the user is treated as logged out.
        final boolean isLogged = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;
        SessionManager.getInstance(this).deviceToken = isLogged ? null : "nonsecure";
        final String gameUserId = SessionManager.getInstance(this).getGameUserId();
        final Locale locale = StringUtils.TURKISH_LOCALE;
        if (!EmptyChecker.isNullOrEmpty(gameUserId)) {
            RalnoZoHomeFragment fragment = new RalnoZoHomeFragment();
            this.navigationDelegate.navigateTo(fragment, 4);
        } else {
            setTitle("Kayıt Ol");
            RalnoZoSignUpFragment fragment = new RalnoZoSignUpFragment();
            this.navigationDelegate.navigateTo(fragment, 4);
        }
    }

    @Override
    public final int getEnterAnimation() {

        return 1;

    }
}
