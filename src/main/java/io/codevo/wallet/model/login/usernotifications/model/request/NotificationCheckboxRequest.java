/*
 * Request body carrying one nullable Boolean checkbox flag, set only through its setter, on top of
 * BaseRequest.
 */
package io.codevo.wallet.model.login.usernotifications.model.request;

import model4.BaseRequest;

public final class NotificationCheckboxRequest extends BaseRequest {
    Boolean checkboxConfirmed;

    public final void setCheckboxConfirmed(Boolean checkboxConfirmed) {
        this.checkboxConfirmed = checkboxConfirmed;
    }
}
