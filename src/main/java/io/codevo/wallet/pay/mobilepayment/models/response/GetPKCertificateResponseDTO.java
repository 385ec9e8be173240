/*
 * Response bean holding one certificate string, kept as text with no parsing; its accessors read
 * and write it unchanged.
 */
package io.codevo.wallet.pay.mobilepayment.models.response;

import model4.VersionedModel;

public class GetPKCertificateResponseDTO extends VersionedModel {
    private String pkCertificate;

    public String getPkCertificate() {
        return pkCertificate;
    }

    public void setPkCertificate(String pkCertificate) {
        this.pkCertificate = pkCertificate;
    }
}
