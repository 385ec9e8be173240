/*
 * Versioned response carrying campusInformation text, an Integer resultCode and its
 * resultDescription, with only getters and setters.
 */
package io.codevo.wallet.pay.alrivan.models.response;

import model4.VersionedModel;

public class EtisanCompleteActivationResponseModel extends VersionedModel {
    private String campusInformation;
    /**
     * This is a boxed Integer, so an unset code reads as null and unboxing it throws; compare it
     * with equals or null-check it first.
     */
    private Integer resultCode;
    private String resultDescription;

    public String getCampusInformation() {
        return campusInformation;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    public void setCampusInformation(String campusInformation) {
        this.campusInformation = campusInformation;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDescription(String resultDescription) {
        this.resultDescription = resultDescription;
    }
}
