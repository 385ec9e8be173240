/*
 * Holds login and launch timestamps along with the elapsed milliseconds since the last launch and
 * the last login; the elapsed values are stored as given, not computed from the dates here.
 */
package io.codevo.wallet.model.login.model;

import java.util.Date;

public final class LoginDates {
    private Date firstLoginDate;
    private Date lastFailedLoginDate;
    private Date lastLaunchDate;
    private Date lastLoginDate;
    private Long millisSinceLastLaunch;
    private Long millisSinceLastLogin;

    public final Long getMillisSinceLastLaunch() {
        return this.millisSinceLastLaunch;
    }

    public final Long getMillisSinceLastLogin() {
        return this.millisSinceLastLogin;
    }

    public final Date getLastLoginDate() {
        return this.lastLoginDate;
    }
}
