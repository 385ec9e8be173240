/*
 * Pairs an order-detail list with a push menu status. Both are read-only here and either may be
 * null.
 */
package app.model;

import card.application.RewardItem;

import app.models.info.StatusMessage;

import java.util.List;

public final class OrderPushStatus {
    private List<RewardItem> orderDetailList;
    private StatusMessage pushMenuWithStatus;

    public final List<RewardItem> getOrderDetailList() {
        return orderDetailList;
    }

    public final StatusMessage getPushMenuWithStatus() {
        return pushMenuWithStatus;
    }

}
