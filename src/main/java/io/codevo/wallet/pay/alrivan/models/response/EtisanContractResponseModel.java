/*
 * Versioned response carrying one HTML string, etisanHTML, with a plain getter and setter.
 */
package io.codevo.wallet.pay.alrivan.models.response;

import model4.VersionedModel;

public class EtisanContractResponseModel extends VersionedModel {
    private String etisanHTML;

    public String getEtisanHTML() {
        return etisanHTML;
    }

    public void setEtisanHTML(String etisanHTML) {
        this.etisanHTML = etisanHTML;
    }
}
