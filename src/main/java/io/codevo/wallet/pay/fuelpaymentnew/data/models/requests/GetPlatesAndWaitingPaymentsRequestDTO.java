/*
 * Request model carrying one nullable Boolean flag, set through the constructor or the setter;
 * both accessors drop the "is" prefix of the field name.
 */
package io.codevo.wallet.pay.fuelpaymentnew.data.models.requests;

import model4.BaseRequest;

public class GetPlatesAndWaitingPaymentsRequestDTO extends BaseRequest {
    private Boolean isFromGarage;

    public GetPlatesAndWaitingPaymentsRequestDTO(Boolean isFromGarage) {
        this.isFromGarage = isFromGarage;
    }

    public Boolean getFromGarage() {
        return isFromGarage;
    }

    public void setFromGarage(Boolean fromGarage) {
        isFromGarage = fromGarage;
    }
}
