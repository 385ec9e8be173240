package app.payment.model;

import app.models.info.DefaultStatusMessage;
import app.models.info.StatusMessage;

import java.util.List;

/**
 * Holds a menu list and an order list.
 * <ul>
 *   <li>{@code menuList}: a list of {@link StatusMessage} menu items.</li>
 *   <li>{@code orderList}: a list of {@link DefaultStatusMessage} orders.</li>
 * </ul>
 */
@SuppressWarnings("unused")
public final class MenuOrderModel {

    // Menu items
    private List<StatusMessage> menuList;

    // Orders
    private List<DefaultStatusMessage> orderList;

    /**
     * Both lists start as null, and getters return them without copying.
     */
    public final List<StatusMessage> getMenuList() {
        return menuList;
    }

    public final List<DefaultStatusMessage> getOrderList() {
        return orderList;
    }
}
