/*
 * Response model with the selected app and an availability flag. The flag is a boxed Boolean, so
 * an absent value stays null rather than false.
 */
package io.codevo.wallet.pay.paydashboard.models;

import model4.VersionedModel;

public class WorldPayPreferredAppResponseModel extends VersionedModel {
    private String selectedApp;
    private Boolean available;

    public Boolean getAvailable() {
        return available;
    }

    public String getSelectedApp() {
        return selectedApp;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setSelectedApp(String selectedApp) {
        this.selectedApp = selectedApp;
    }
}
