/*
 * Wrapper holding a list of DefaultStatusMessage orders, read through one getter, null when unset.
 */
package app.payment.model;

import app.models.info.DefaultStatusMessage;

import java.util.List;

public final class OrderListModel {

    private List<DefaultStatusMessage> orderList;

    public final List<DefaultStatusMessage> getOrderList() {
        return orderList;
    }
}
