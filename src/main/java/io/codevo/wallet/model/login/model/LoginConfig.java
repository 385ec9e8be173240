/*
 * Login-time configuration that extends the URL response config with feature flags, a GMT offset
 * and an NFC login switch.
 */
package io.codevo.wallet.model.login.model;

import io.codevo.wallet.model.common.network.UrlResponseConfig;

public final class LoginConfig extends UrlResponseConfig {
    private Boolean gaEnabled;
    private Integer gmtOffset;
    private Boolean interstitialEnabled;
    private Boolean lastLoginDateViewEnabled;
    private Boolean ltEnabled;
    /**
     * The only primitive flag, so it reads false when unset, while the boxed flags and the offset
     * stay null and need a null check before use.
     */
    private boolean nfcCCLoginEnabled;
    private Boolean sealSafetyNetEnabled;
    private Boolean tEnabled;

    public final Boolean getGaEnabled() {
        return this.gaEnabled;
    }

    public final Integer getGmtOffset() {
        return this.gmtOffset;
    }

    public final Boolean getLastLoginDateViewEnabled() {
        return this.lastLoginDateViewEnabled;
    }

    public final Boolean getSealSafetyNetEnabled() {
        return this.sealSafetyNetEnabled;
    }
}
