/*
 * Wrapper holding a list of StatusMessage push menu items, read through one getter.
 */
package app.payment.model;

import app.models.info.StatusMessage;

import java.util.List;

public final class PushMenuListModel {

    private List<StatusMessage> pushMenuList;

    public final List<StatusMessage> getPushMenuList() {
        return pushMenuList;
    }
}
