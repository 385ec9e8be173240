/*
 * Response bean reporting three activity flags, one per wallet kind, each a Boolean with its own
 * getter and setter.
 */
package io.codevo.wallet.pay.mobilepayment.models.response;

import model4.VersionedModel;

public class IsWalletActiveResponseDTO extends VersionedModel {
    /**
     * Boolean wrappers give three states: true, false, or null when never set. Unboxing a null
     * flag into a primitive boolean throws NullPointerException, so callers should check for null
     * first.
     */
    private Boolean mcWalletActive;
    private Boolean troyHceActive;
    private Boolean visaWalletActive;

    public Boolean getMcWalletActive() {
        return this.mcWalletActive;
    }

    public Boolean getTroyHceActive() {
        return this.troyHceActive;
    }

    public Boolean getVisaWalletActive() {
        return this.visaWalletActive;
    }

    public void setMcWalletActive(Boolean mcWalletActive) {
        this.mcWalletActive = mcWalletActive;
    }

    public void setTroyHceActive(Boolean troyHceActive) {
        this.troyHceActive = troyHceActive;
    }

    public void setVisaWalletActive(Boolean visaWalletActive) {
        this.visaWalletActive = visaWalletActive;
    }
}
