/*
 * Records an alternatePan and a rollbackCardState together with an expiry time one minute ahead.
 * It converts to and from JSON through the Gson instance from GsonUtil.
 */
package io.codevo.wallet.pay.mobilepayment.models.model;

import io.codevo.wallet.common.util.GsonUtil;

import java.util.Date;

public class WalletPendingOperation {

    private String alternatePan;

    /**
     * 60000 ms is 60 s, so an object created at time T ms expires at T + 60000. toJson writes this
     * date, so it is kept through a round trip.
     */
    private Date expiryDate = new Date(new Date().getTime() + 60000L);

    private Integer rollbackCardState;

    public WalletPendingOperation(String alternatePan, Integer rollbackCardState) {

        this.alternatePan = alternatePan;
        this.rollbackCardState = rollbackCardState;
    }

    public static WalletPendingOperation fromJson(String json) {

        return GsonUtil.getGson().fromJson(json, WalletPendingOperation.class);
    }

    public String getAlternatePan() {

        return alternatePan;
    }

    public Date getExpiryDate() {

        return expiryDate;
    }

    public Integer getRollbackCardState() {

        return rollbackCardState;
    }

    /**
     * Sets the expiry to 60 s from the moment of the call, not from the old expiry. For example, a
     * call at T + 50000 sets it to T + 110000.
     */
    public void refreshExpiryDate() {

        expiryDate = new Date(new Date().getTime() + 60000L);
    }

    public void setAlternatePan(String alternatePan) {

        this.alternatePan = alternatePan;
    }

    public void setExpiryDate(Date expiryDate) {

        this.expiryDate = expiryDate;
    }

    public void setRollbackCardState(Integer rollbackCardState) {

        this.rollbackCardState = rollbackCardState;
    }

    public String toJson() {

        return GsonUtil.getGson().toJson(this);
    }

}
