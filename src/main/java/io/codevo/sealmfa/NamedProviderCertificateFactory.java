/*
 * Builds CertificateFactory instances from a single security provider, named once at construction,
 * rather than through the default provider search.
 */
package io.codevo.sealmfa;

import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public class NamedProviderCertificateFactory extends CertificateFactoryProvider {


    public final String provider;

    public  NamedProviderCertificateFactory(String provider) {
        this.provider = provider;
    }

    @Override
    public CertificateFactory createCertificateFactory(String type) throws CertificateException, NoSuchProviderException  {
        // Throws NoSuchProviderException if that provider is not registered, and
        // CertificateException if it does not support the requested type.
        return CertificateFactory.getInstance(type, this.provider);
    }


}
