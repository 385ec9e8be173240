/*
 * Turns an encoded certificate holder into an X509Certificate through a swappable
 * CertificateFactoryProvider that chooses the JCA provider. setProviderName and setProvider
 * replace that provider and return this, so they chain before generateCertificate2, and the last
 * call wins. Failure to find a provider and I/O failure while reading the encoding are rethrown as
 * the two nested CertificateException subtypes, which keep the original exception as their cause.
 */
package io.codevo.sealmfa;

import app.text2.TextHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

public class CertificateConverter {

    public CertificateFactoryProvider factory = new DefaultCertificateFactoryProvider();

    public CertificateConverter() {
        factory = new DefaultCertificateFactoryProvider();
    }

    public CertificateConverter setProviderName(String providerName) {
        factory = new NamedProviderCertificateFactory(providerName);
        return this;
    }

    public CertificateConverter setProvider(Provider provider) {
        factory = new ProviderCertificateFactory(provider);
        return this;
    }

    /**
     * Asks the provider for an X.509 factory and parses the holder's bytes. A CertificateException
     * from generateCertificate passes through unchanged, while the IOException caught here can
     * only come from getEncoded, since the factory call does not declare it.
     */
    public X509Certificate generateCertificate2(EncodedCertificate holder) throws CertificateException {
        CertificateFactory fact;
        try {
            fact = factory.getCertificateFactory("X.509");
            try {
                return (X509Certificate) fact.generateCertificate(new ByteArrayInputStream(holder.getEncoded()));
            } catch (IOException ex) {
                throw new CertificateParsingFailure(TextHelper.formatException("exception parsing certificate: ", ex), ex);
            }

        } catch (NoSuchProviderException e) {
            throw new ProviderLookupFailure("cannot find required provider:" + e.getMessage(), e);
        }
    }

    /**
     * Thrown by generateCertificate2 when the selected provider is unavailable; getCause returns
     * the stored field rather than a cause set through the superclass.
     */
    public static class ProviderLookupFailure extends CertificateException {

        public Throwable cause;

        public ProviderLookupFailure(String msg, Throwable cause) {
            super(msg);
            this.cause = cause;
        }

        @Override
        public Throwable getCause() {
            return cause;
        }
    }


    /**
     * Extends CertificateParsingException, so callers catching either that type or
     * CertificateException also receive it.
     */
    public static class CertificateParsingFailure extends CertificateParsingException {
        public Throwable cause;

        public CertificateParsingFailure(String msg, Throwable cause) {
            super(msg);
            this.cause = cause;
        }

        @Override
        public Throwable getCause() {
            return cause;
        }
    }
}
