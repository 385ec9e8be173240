/*
 * Request model that carries one selected-app string on top of the fields it inherits from
 * BaseRequest.
 */
package io.codevo.wallet.pay.paydashboard.models;

import model4.BaseRequest;

public class WorldPayPreferredAppRequestModel extends BaseRequest {
    private String selectedApp;

    public String getSelectedApp() {
        return selectedApp;
    }

    public void setSelectedApp(String selectedApp) {
        this.selectedApp = selectedApp;
    }
}
