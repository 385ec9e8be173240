/*
 * Response bean carrying a card number string and a token reference string. It repeats
 * AddCardResponseDTO's field and adds hceCardNo, which InformHceCardResponseDTO also holds on its
 * own.
 */
package io.codevo.wallet.pay.mobilepayment.models.response;

import model4.VersionedModel;

public class DigitizeResponseDTO extends VersionedModel {
    private String hceCardNo;
    private String tokenUniqueReference;

    public String getHceCardNo() {
        return this.hceCardNo;
    }

    public String getTokenUniqueReference() {
        return this.tokenUniqueReference;
    }

    public void setHceCardNo(String hceCardNo) {
        this.hceCardNo = hceCardNo;
    }

    public void setTokenUniqueReference(String tokenUniqueReference) {
        this.tokenUniqueReference = tokenUniqueReference;
    }
}
