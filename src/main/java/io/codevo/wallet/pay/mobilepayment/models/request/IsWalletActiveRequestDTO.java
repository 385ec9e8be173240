/*
 * Request bean carrying two independent wallet id strings, one per scheme. Either may be left
 * null, since nothing requires both to be set.
 */
package io.codevo.wallet.pay.mobilepayment.models.request;

import model4.BaseRequest;

public class IsWalletActiveRequestDTO extends BaseRequest {
    private String mcWalletId;
    private String visaWalletId;

    public String getMcWalletId() {
        return this.mcWalletId;
    }

    public String getVisaWalletId() {
        return this.visaWalletId;
    }

    public void setMcWalletId(String mcWalletId) {
        this.mcWalletId = mcWalletId;
    }

    public void setVisaWalletId(String visaWalletId) {
        this.visaWalletId = visaWalletId;
    }
}
