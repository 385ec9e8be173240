/*
 * Versioned response with the same three fields as the complete-activation response:
 * campusInformation, resultCode and resultDescription. It is a separate type, and each extends
 * VersionedModel directly.
 */
package io.codevo.wallet.pay.alrivan.models.response;

import model4.VersionedModel;

public class EtisanEndActivationResponseModel extends VersionedModel {
    private String campusInformation;
    /**
     * This is boxed, so it reads as null when unset.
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
