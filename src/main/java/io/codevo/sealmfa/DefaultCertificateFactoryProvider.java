package io.codevo.sealmfa;

import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public class DefaultCertificateFactoryProvider extends CertificateFactoryProvider {

    /**
     * This is the default CertificateFactoryProvider implementation
     * used to create instances of {@link CertificateFactory} using the specified certificate factory type.
     *
     * @param type The certificate factory type.
     * @return The certificate factory instance
     * @throws CertificateException Thrown if the specified certificate factory type is unknown.
     */
    @Override
    public CertificateFactory createCertificateFactory(String type) throws CertificateException {
        // Uses the first installed security provider that supports the type, such as "X.509". An
        // unsupported type throws CertificateException. A new factory is returned on each call.
        return CertificateFactory.getInstance(type);
    }
}
