package io.codevo.sealmfa;

import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

/** Certificate factory that resolves through one explicit JCA provider instance. */
public class ProviderCertificateFactory extends CertificateFactoryProvider {
    /** Provider used for every certificate-factory lookup from this instance. */
    public final Provider provider;

    /** Creates a provider-specific certificate factory builder. */
    public ProviderCertificateFactory(Provider provider) {
        // The provider is stored as given. A null provider only fails later, when getInstance is
        // called.
        this.provider = provider;
    }

    /** Builds a certificate factory of the requested type from the configured provider. */
    @Override
    public CertificateFactory createCertificateFactory(String type) throws CertificateException {
        // The installed provider list is never searched. A type this provider lacks throws
        // CertificateException, even if another provider supports it.
        return CertificateFactory.getInstance(type, this.provider);
    }
}
