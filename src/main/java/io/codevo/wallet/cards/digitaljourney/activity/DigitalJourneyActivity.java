/*
 * Entry screen for the card application list. It sets the session's device token from the login
 * state, then passes the ID number, remembered applicant name and startup flag from the intent to
 * a CardApplicationListFragment.
 */
package io.codevo.wallet.cards.digitaljourney.activity;

import android.os.Bundle;

import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;

import app.flow.LoginState;
import app.state.SessionManager;
import app.login.fragment.CardApplicationListFragment;

public class DigitalJourneyActivity extends NavigationActivity {
    public boolean isLaunchedAtStartup = false;
    @Override
    public final int getEnterAnimation() {
        return 1;
    }

    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        boolean isLoggedIn = LoginState.LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue());
        // A logged-in session clears the token; any other state sets it to "nonsecure".
        SessionManager.getInstance( this ).deviceToken = isLoggedIn ? null : "nonsecure";
        String tckn = IntentExtrasUtils.getExtra( getIntent(), "TCKN", String.class );
        String rememberedApplicantName = IntentExtrasUtils.getExtra( getIntent(), "REMEMBERED_APPLICANT_NAME", String.class );
        // False when the extra is missing.
        isLaunchedAtStartup = getIntent().getBooleanExtra( "IS_LAUNCHED_AT_STARTUP", false);
        CardApplicationListFragment fragment = new CardApplicationListFragment();
        fragment.applicationId = tckn;
        fragment.pendingMessage = rememberedApplicantName;
        fragment.launchedFromLogin = isLaunchedAtStartup;
        navigationDelegate.navigateTo( fragment, 4 );
        // Replaces the default activity transition with these enter and exit animations, after the
        // fragment has been navigated to.
        overridePendingTransition(2130772011, 2130772013 );
    }
}
