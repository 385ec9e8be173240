package app.login.ui;

import io.codevo.wallet.common.util.ResultHelper;

/**
 * Only holds the host and declares no methods of its own.
 */
public final class LoginCallbackHolder implements ResultHelper.Listener {

    public final PhoneVerificationFragment host;

    public LoginCallbackHolder(PhoneVerificationFragment host) {
        this.host = host;
    }
}
