/*
 * Request body holding passwordEnc, a period index and a user channel confirmation flag, each set
 * only through its own setter, with no getters in this class.
 */
package io.codevo.wallet.model.login.usernotifications.model.request;

import model4.BaseRequest;

public final class NotificationSettingsRequest extends BaseRequest {
    private String passwordEnc;

    public final void setPasswordEnc(String passwordEnc) {
        this.passwordEnc = passwordEnc;
    }

    /**
     * Fields are boxed, so an unset value stays null rather than zero or false.
     */
    private Integer periodIndex;
    private Boolean userChannelConfirmed;

    public final void setPeriodIndex(Integer periodIndex) {
        this.periodIndex = periodIndex;
    }

    public final void setUserChannelConfirmed(Boolean userChannelConfirmed) {
        this.userChannelConfirmed = userChannelConfirmed;
    }
}
