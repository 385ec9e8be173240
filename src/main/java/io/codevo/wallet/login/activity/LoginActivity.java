package io.codevo.wallet.login.activity;

import annotations.packagevalues.KeyboardUtils;

import app.session2.AppSession;

import android.os.Bundle;

import app.login.ui.PhoneVerificationFragment;
import app.login.ui.RememberMeLoginFragment;

import io.codevo.wallet.common.activity.NavigationActivity;

import app.state.AppUtils;
import app.state.SessionManager;

import navigation.FragmentNavigator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.wallet.dialog.WalletHelper;

import app.flow.LoginState;

/**
 * Entry point for login related processes.
 *
 * Hosts {@link RememberMeLoginFragment} or {@link PhoneVerificationFragment}.
 *
 * If {@link AppUtils} is already enabled the activity finishes at once,
 * so only one login runs at a time.
 */
public class LoginActivity extends NavigationActivity {

    /**
     * Shows {@link PhoneVerificationFragment} when the stored session has remembered login
     * information and its remember me type is not "REMEMBERED_APPLICANT".
     * Or else {@link RememberMeLoginFragment} fragment is launched.
     * @param savedInstanceState See {@link #onSaveInstanceState(Bundle)} for more information.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before the enabled check, so a duplicate launch that finishes at once still sets the
        // flag.
        SessionManager.getInstance(this).setFlag("PK_LLO");

        boolean enabled;
        // AppUtils.enabled is read under the AppUtils class lock.
        synchronized (AppUtils.class) {
            enabled = AppUtils.enabled;
        }
        if(enabled) {
            // Another login is already marked as running. This instance finishes without showing
            // any fragment.
            super.finish();
            return;
        }

        AppUtils.setEnabled(true);
        ownsLoginFlag = true;

        // Read before a fragment is chosen. getExitAnimation depends on launchedAtStartUp.
        launchedAtStartUp = getIntent().getBooleanExtra("launchedAtStartUp", false);
        loginParameterBundle = getIntent().getBundleExtra("loginParameterBundle");
        AppSession cardProvider = SessionManager.getInstance(getApplicationContext()).cardProvider;

        FragmentNavigator fragmentNavigator = navigationDelegate;
        // A null remembered-login flag counts as false. A null remember me type is not
        // "REMEMBERED_APPLICANT", so it leads to phone verification.
        if (cardProvider != null && Boolean.TRUE.equals(cardProvider.getHasRememberedLoginInfo()) && !"REMEMBERED_APPLICANT".equals(cardProvider.getRememberMeType())) {
            PhoneVerificationFragment phoneVerificationFragment = new PhoneVerificationFragment();
            phoneVerificationFragment.session = cardProvider;
            fragmentNavigator.navigateTo(phoneVerificationFragment, 4);
        } else {
            fragmentNavigator.navigateTo(new RememberMeLoginFragment(), 4);
        }

    }

    /**
     * Whether the activity was launched at application start-up.
     */
    public boolean launchedAtStartUp = false;

    /**
     * Whether this instance set {@link AppUtils} enabled in #onCreate.
     */
    private boolean ownsLoginFlag = false;

    /**
     * Extra parameters passed with the launching intent.
     */
    public Bundle loginParameterBundle;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The keyboard is hidden only when some view still has focus.
        if(getCurrentFocus() != null) {
            KeyboardUtils.hideKeyboard(this);
        }
        if(!ownsLoginFlag) {
            return;
        }
        LocalBroadcastManager tracker = LocalBroadcastManager.getInstance(this);
        LoginState loginState = SessionManager.loginStateLiveData.getValue();
        // Any other state, including null, sends the second event.
        if(loginState == LoginState.LOGGED_IN) {
            tracker.sendBroadcast(WalletHelper.intentFor(24));
        } else {
            tracker.sendBroadcast(WalletHelper.intentFor(25));
        }
        // AppUtils is enabled by #onCreate and released here.
        AppUtils.setEnabled(false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(getCurrentFocus() != null) {
            KeyboardUtils.hideKeyboard(this);
        }
    }

    @Override
    public final int getExitAnimation() {
        if(launchedAtStartUp) {
            return 1;
        }
        return 4;
    }

    @Override
    public final int getEnterAnimation() {
        return 1;
    }

}
