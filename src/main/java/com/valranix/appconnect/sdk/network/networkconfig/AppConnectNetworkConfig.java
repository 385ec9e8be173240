package com.valranix.appconnect.sdk.network.networkconfig;

/**
 * Network settings of an AppConnect instance: certificate pinning and trust policy.
 */
public final class AppConnectNetworkConfig {

    private AppConnectCertificatePinningConfig certificatePinningConfig = new AppConnectCertificatePinningConfig();

    private AppConnectTrustPolicyConfig trustPolicyConfig = new AppConnectTrustPolicyConfig();

    public AppConnectNetworkConfig setCertificatePinning(final AppConnectCertificatePinningConfig config) {
        this.certificatePinningConfig = config;
        return this;
    }

    public AppConnectNetworkConfig setTrustPolicy(final AppConnectTrustPolicyConfig config) {
        this.trustPolicyConfig = config;
        return this;
    }

    public AppConnectCertificatePinningConfig getCertificatePinningConfig() {
        return certificatePinningConfig;
    }

    public AppConnectTrustPolicyConfig getTrustPolicyConfig() {
        return trustPolicyConfig;
    }
}
