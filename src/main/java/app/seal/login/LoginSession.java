/*
 * Holds the phone info and language for a login session; both are plain mutable fields, null until
 * their setters are called.
 */
package app.seal.login;

import io.codevo.wallet.model.login.model.ApplicationDeviceInfo;

public class LoginSession {
    private ApplicationDeviceInfo userPhoneInfo;
    private String language;

    public final void setUserPhoneInfo(ApplicationDeviceInfo userPhoneInfo) {
        this.userPhoneInfo = userPhoneInfo;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }
}
