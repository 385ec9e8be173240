package com.valranix.appconnect.sdk.network.networkconfig;

import com.valranix.appconnect.sdk.util.SetMap;

/**
 * The certificate pins of the hosts the SDK talks to; pinning is on once a pin is added.
 */
public final class AppConnectCertificatePinningConfig {

    private final SetMap<String, String> certificates = new SetMap<>();

    /**
     * @param host Host name.
     * @param pin  A sha256/ prefix followed by the base64 hash of the public key.
     */
    public AppConnectCertificatePinningConfig addCertificate(final String host, final String pin) {
        certificates.put(host, pin);
        return this;
    }

    public boolean isEnabled() {
        return !certificates.getKeySet().isEmpty();
    }

    public SetMap<String, String> getCertificates() {
        return certificates;
    }
}
