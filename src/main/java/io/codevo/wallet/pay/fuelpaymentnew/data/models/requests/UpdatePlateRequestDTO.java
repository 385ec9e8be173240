/*
 * Request model for changing a plate: it carries the foundation list, the new plate text, the
 * position of the plate being replaced and a flag about the already-added error. All fields are
 * stored and returned as given.
 */
package io.codevo.wallet.pay.fuelpaymentnew.data.models.requests;

import java.util.List;

import model4.BaseRequest;

public class UpdatePlateRequestDTO extends BaseRequest {

    private List<String> foundations;

    private String newPlateNumber;

    /**
     * Boxed Integer, so null means no index was set; no range check is done here.
     */
    private Integer oldPlateIndex;

    /**
     * A Boolean wrapper, so it has three states: true, false, and null when never set.
     */
    private Boolean suppressAlreadyAddedPlateError;

    public List<String> getFoundations() {
        return foundations;
    }

    public String getNewPlateNumber() {
        return newPlateNumber;
    }

    public Integer getOldPlateIndex() {
        return oldPlateIndex;
    }

    public Boolean getSuppressAlreadyAddedPlateError() {
        return suppressAlreadyAddedPlateError;
    }

    public void setFoundations(List<String> foundations) {
        this.foundations = foundations;
    }

    public void setNewPlateNumber(String newPlateNumber) {
        this.newPlateNumber = newPlateNumber;
    }

    public void setOldPlateIndex(Integer oldPlateIndex) {
        this.oldPlateIndex = oldPlateIndex;
    }

    public void setSuppressAlreadyAddedPlateError(Boolean suppressAlreadyAddedPlateError) {
        this.suppressAlreadyAddedPlateError = suppressAlreadyAddedPlateError;
    }
}
