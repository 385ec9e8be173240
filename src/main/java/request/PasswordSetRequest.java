package request;

import model4.BaseRequest;

public final class PasswordSetRequest extends BaseRequest {
    private String password;
    private String passwordAgain;
    private int periodIndex;
    private String tckno;
    /**
     * This is a boxed Boolean, so it can stay null when unset. periodIndex defaults to 0.
     */
    private Boolean userChannelConfirmed;

    public final void setPasswordAgain(String str) {
        this.passwordAgain = str;
    }

    public final void setPeriodIndex(int i) {
        this.periodIndex = i;
    }

    public final void setUserChannelConfirmed(Boolean bool) {
        this.userChannelConfirmed = bool;
    }

    public final void setPassword(String str) {
        this.password = str;
    }

    public final void setTckno(String str) {
        this.tckno = str;
    }
}
