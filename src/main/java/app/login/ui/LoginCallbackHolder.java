package app.login.ui;

import io.codevo.wallet.common.util.ResultHelper;

/**
 * The glass animation's listener of the remember-me login screen.
 */
public final class LoginCallbackHolder implements ResultHelper.Listener {

    public final PhoneVerificationFragment host;

    public LoginCallbackHolder(PhoneVerificationFragment host) {
        this.host = host;
    }

    /** The glass animation has shown its last frame: the overlay takes touches again. */
    @Override
    public void onAnimationStopped() {
        host.setGlassActive(false);
    }
}
