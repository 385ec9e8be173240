/*
 * Request carrying one nullable selected index.
 */
package io.codevo.wallet.pay.alrivan.models.request;

import model4.BaseRequest;

public class EtisanAccountCardRequestModel extends BaseRequest {
    private Integer selectedIndex;

    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * The no-argument constructor leaves selectedIndex null, while the other constructor stores
     * the given value directly.
     */
    public EtisanAccountCardRequestModel() {

    }

    public EtisanAccountCardRequestModel(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
