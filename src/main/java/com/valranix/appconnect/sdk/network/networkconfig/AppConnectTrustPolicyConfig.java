package com.valranix.appconnect.sdk.network.networkconfig;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Socket factories, trust manager and host name verifier the SDK's client uses instead of the
 * defaults; off until one of them is set.
 */
public final class AppConnectTrustPolicyConfig {

    private SocketFactory socketFactory;

    private SSLSocketFactory sslSocketFactory;

    private X509TrustManager x509TrustManager;

    private HostnameVerifier hostnameVerifier;

    public AppConnectTrustPolicyConfig setSocketFactory(final SocketFactory socketFactory) {
        this.socketFactory = socketFactory;
        return this;
    }

    public AppConnectTrustPolicyConfig setSslSocketFactory(final SSLSocketFactory sslSocketFactory,
                                                           final X509TrustManager x509TrustManager) {
        this.sslSocketFactory = sslSocketFactory;
        this.x509TrustManager = x509TrustManager;
        return this;
    }

    public AppConnectTrustPolicyConfig setHostnameVerifier(final HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
        return this;
    }

    public boolean isEnabled() {
        return socketFactory != null || sslSocketFactory != null || hostnameVerifier != null;
    }

    public SocketFactory getSocketFactory() {
        return socketFactory;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public X509TrustManager getX509TrustManager() {
        return x509TrustManager;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }
}
