/*
 * Request model holding a foundation id and a plate number as plain strings; both start null and
 * are set independently through setters, with no validation here.
 */
package io.codevo.wallet.pay.fuelpaymentnew.data.models.requests;

import model4.BaseRequest;

public class GetZalsaVikDocumentRequest extends BaseRequest {

    private String foundationId;

    private String plateNumber;

    public String getFoundationId() {
        return foundationId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setFoundationId(String foundationId) {
        this.foundationId = foundationId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
