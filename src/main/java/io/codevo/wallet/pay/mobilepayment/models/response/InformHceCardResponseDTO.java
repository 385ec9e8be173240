/*
 * Response bean with a single card number string, returned as stored. DigitizeResponseDTO holds
 * the same field beside a token reference.
 */
package io.codevo.wallet.pay.mobilepayment.models.response;

import model4.VersionedModel;

public class InformHceCardResponseDTO extends VersionedModel {
    private String hceCardNo;

    public String getHceCardNo() {
        return this.hceCardNo;
    }

    public void setHceCardNo(String hceCardNo) {
        this.hceCardNo = hceCardNo;
    }
}
