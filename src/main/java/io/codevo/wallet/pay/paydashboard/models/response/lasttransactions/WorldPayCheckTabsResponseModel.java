package io.codevo.wallet.pay.paydashboard.models.response.lasttransactions;

import java.io.Serializable;

/**
 * Reply of WorldPayTransactionService.checkTabs: whether the transactions tab is shown
 * (WorldPayTabsCallback).
 */
public class WorldPayCheckTabsResponseModel implements Serializable {
    private boolean showTab;

    public boolean isShowTab() {
        return showTab;
    }
}
