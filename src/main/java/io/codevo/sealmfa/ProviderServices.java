/*
 * Declares a lookup for each JCA and JCE engine class by algorithm or type name, so callers obtain
 * ciphers, signatures, digests, key stores, certificate path tools and the rest without choosing a
 * provider themselves. Every method declares NoSuchProviderException, letting an implementation
 * resolve against a named provider that may be absent at runtime. The other checked exceptions
 * follow the matching getInstance factories of each engine class.
 */
package io.codevo.sealmfa;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathValidator;
import java.security.cert.CertStore;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.ExemptionMechanism;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public interface ProviderServices {
    AlgorithmParameterGenerator getAlgorithmParameterGenerator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * A cipher also throws NoSuchPaddingException, because the transformation string can name a
     * padding the provider does not offer.
     */
    Cipher getCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException;

    ExemptionMechanism getExemptionMechanism(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    KeyGenerator getKeyGenerator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    Mac getMac(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    KeyAgreement getKeyAgreement(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    SecretKeyFactory getSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    MessageDigest getMessageDigest(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    KeyFactory getKeyFactory(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    KeyPairGenerator getKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    SecureRandom getSecureRandom(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * The argument is a key store type, and an unknown one is reported as KeyStoreException rather
     * than NoSuchAlgorithmException.
     */
    KeyStore getKeyStore(String algorithm) throws KeyStoreException, NoSuchProviderException;

    /**
     * A certificate store needs its parameters when it is created and rejects ones its type cannot
     * use with InvalidAlgorithmParameterException.
     */
    CertStore getCertStore(String algorithm, CertStoreParameters params) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException;

    /**
     * An unknown certificate type is reported as CertificateException, not
     * NoSuchAlgorithmException.
     */
    CertificateFactory getCertificateFactory(String algorithm) throws NoSuchProviderException, CertificateException;

    CertPathBuilder getCertPathBuilder(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    CertPathValidator getCertPathValidator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * Has the same signature as getMessageDigest; both return a MessageDigest for the named
     * algorithm.
     */
    MessageDigest getDigestInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    Signature getSignature(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;
}
