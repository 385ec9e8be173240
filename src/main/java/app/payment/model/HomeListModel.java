/*
 * Wrapper holding a list of PushNotification2 items, read through a single getter.
 */
package app.payment.model;

import io.codevo.wallet.model.home.PushNotification2;

import java.util.List;

public final class HomeListModel {

    private List<PushNotification2> list;

    public final List<PushNotification2> getList() {
        return list;
    }
}
