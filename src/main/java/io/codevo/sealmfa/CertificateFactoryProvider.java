/*
 * Abstract source of JCA CertificateFactory instances for a named provider; getCertificateFactory
 * forwards to the subclass's createCertificateFactory and passes its exceptions through.
 */
package io.codevo.sealmfa;

import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public abstract class CertificateFactoryProvider
{

    public abstract CertificateFactory createCertificateFactory(String provider)
            throws CertificateException, NoSuchProviderException;

    public CertificateFactory getCertificateFactory(String provider)
            throws NoSuchProviderException, CertificateException
    {
        return createCertificateFactory(provider);
    }

}
