/*
 * Request for setting a password. It carries the password and its repeat, an identity number, a
 * period index and a user channel confirmation flag, each set through its own setter.
 */
package request;

import model4.BaseRequest;

public final class PasswordSetRequest extends BaseRequest {
    private String password;
    private String passwordAgain;
    private int periodIndex;
    private String tckno;
    /**
     * Boxed Boolean, so it stays null unless set.
     */
    private Boolean userChannelConfirmed;

    public final void setPasswordAgain(String passwordAgain) {
        this.passwordAgain = passwordAgain;
    }

    public final void setPeriodIndex(int periodIndex) {
        this.periodIndex = periodIndex;
    }

    public final void setUserChannelConfirmed(Boolean userChannelConfirmed) {
        this.userChannelConfirmed = userChannelConfirmed;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setTckno(String tckno) {
        this.tckno = tckno;
    }
}
