/*
 * When run, chooses how to fill the profile avatar. If the session exists and reports a profile
 * picture, a ProfilePictureLoader task is started for the avatar. Otherwise ProfilePictureUtils
 * loads a picture with a flag taken from loginState.
 */
package widgets;

import android.content.Context;

import app.flow.LoginState;
import app.session2.AppSession;
import app.state.SessionManager;

import io.codevo.wallet.common.view.bottomnavigation.WalletBottomNavigationView;
import io.codevo.wallet.common.view.profilepicture.ProfileImageView;
import io.codevo.wallet.login.utilities.ProfilePictureUtils;

import app.login.ui.PhoneVerificationFragment;

public class ProfileImageLoader implements Runnable {

    public final WalletBottomNavigationView navView;
    public final ProfileImageView avatar;
    public final LoginState loginState;

    public ProfileImageLoader(WalletBottomNavigationView navView, ProfileImageView avatar, LoginState loginState) {
        this.navView = navView;
        this.avatar = avatar;
        this.loginState = loginState;
    }

    @Override
    public void run() {
        Context applicationContext = navView.getContext().getApplicationContext();
        AppSession session = SessionManager.getInstance(applicationContext).cardProvider;
        // Boolean.TRUE.equals treats a null hasProfilePicture result as false, so a null session
        // or a missing flag both take the else branch.
        if (session != null && Boolean.TRUE.equals(session.hasProfilePicture())) {
            new PhoneVerificationFragment.ProfilePictureLoader(navView.getContext(), avatar).execute();
        } else {
            // The flag is true whenever loginState differs from LOGGED_IN, including when
            // loginState is null.
            final boolean loggedIn = !LoginState.LOGGED_IN.equals(loginState);
            ProfilePictureUtils.loadProfilePicture(navView.getContext(), avatar, loggedIn);
        }
    }
}
