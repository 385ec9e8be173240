/*
 * Creates JCA engine objects such as ciphers, digests, signatures, key factories, certificate
 * services and keystores, always from one named security provider rather than from the first
 * registered provider that supports the algorithm. Each method passes its argument and the stored
 * provider name to the matching getInstance call. Every object returned is therefore a fresh,
 * uninitialized instance that the caller must set up. A provider name that is not registered
 * surfaces as NoSuchProviderException from any of these methods.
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

public class ProviderCryptoFactory implements ProviderServices {
    /**
     * This provider name is passed on every lookup; a null or empty name makes the JCA getInstance
     * calls throw IllegalArgumentException.
     */
    public final String provider;

    public ProviderCryptoFactory(String provider) {
        this.provider = provider;
    }

    /**
     * The argument is a full transformation such as AES/GCM/NoPadding. An unknown padding part
     * raises NoSuchPaddingException, and the returned Cipher still needs init before use.
     */
    @Override
    public Cipher getCipher(String algorithmName) throws NoSuchAlgorithmException,
            NoSuchPaddingException, NoSuchProviderException {
        return Cipher.getInstance(algorithmName, provider);
    }

    @Override
    public KeyFactory getKeyFactory(String algorithmName) throws NoSuchAlgorithmException,
            NoSuchProviderException {
        return KeyFactory.getInstance(algorithmName, provider);
    }

    @Override
    public AlgorithmParameters getAlgorithmParameters(String algorithmName) throws NoSuchAlgorithmException,
            NoSuchProviderException {
        return AlgorithmParameters.getInstance(algorithmName,provider);
    }

    @Override
    public CertPathBuilder getCertPathBuilder(String algorithmName) throws NoSuchAlgorithmException,
            NoSuchProviderException {
        return CertPathBuilder.getInstance(algorithmName, provider);
    }

    @Override
    public ExemptionMechanism getExemptionMechanism(String name) throws NoSuchAlgorithmException,
            NoSuchProviderException {
        return ExemptionMechanism.getInstance(name,
                provider);
    }

    @Override
    public KeyAgreement getKeyAgreement(String algorithm) throws NoSuchAlgorithmException,
            NoSuchProviderException {
        return KeyAgreement.getInstance(algorithm, provider);
    }

    /**
     * params is handed to the store when it is created, so an unsuitable parameter object fails
     * here with InvalidAlgorithmParameterException.
     */
    @Override
    public CertStore getCertStore(String algorithm, CertStoreParameters params)
            throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException {
        return CertStore.getInstance(algorithm, params, provider);
    }

    /**
     * Performs the same lookup as getDigestInstance, and each call returns an independent
     * MessageDigest.
     */
    @Override
    public MessageDigest getMessageDigest(String algorithm) throws
            NoSuchAlgorithmException, NoSuchProviderException {
        return MessageDigest.getInstance(algorithm, provider);
    }

    @Override
    public AlgorithmParameterGenerator getAlgorithmParameterGenerator(String algorithm) throws
            NoSuchAlgorithmException, NoSuchProviderException {
        return AlgorithmParameterGenerator.getInstance(algorithm, provider);
    }

    @Override
    public CertPathValidator getCertPathValidator(String algorithmName)
            throws NoSuchAlgorithmException, NoSuchProviderException {
        return CertPathValidator.getInstance(algorithmName, provider);
    }

    /**
     * For this service an unknown certificate type is reported as CertificateException rather than
     * NoSuchAlgorithmException.
     */
    @Override
    public CertificateFactory getCertificateFactory(String type) throws CertificateException, NoSuchProviderException {
        return CertificateFactory.getInstance(type, provider);
    }

    /**
     * Performs the identical call as getMessageDigest, so either interface method gives the same
     * kind of result.
     */
    @Override
    public MessageDigest getDigestInstance(String algorithmName) throws NoSuchAlgorithmException, NoSuchProviderException {
        return MessageDigest.getInstance(algorithmName, provider);
    }

    /**
     * The Mac must be initialized with a key before update or doFinal.
     */
    @Override
    public Mac getMac(String algorithmName) throws NoSuchAlgorithmException, NoSuchProviderException {
        return Mac.getInstance(algorithmName, provider);
    }

    /**
     * The returned KeyStore is not loaded yet; load must be called before entries are read or
     * written.
     */
    @Override
    public KeyStore getKeyStore(String type) throws KeyStoreException,
            NoSuchProviderException {
        return KeyStore.getInstance(type, provider);
    }

    @Override
    public KeyPairGenerator getKeyPairGenerator(String algorithmName)
            throws NoSuchAlgorithmException, NoSuchProviderException {
        return KeyPairGenerator.getInstance(algorithmName, provider);
    }

    /**
     * type names a random number generator algorithm served by the stored provider, not by the
     * platform default.
     */
    @Override
    public SecureRandom getSecureRandom(String type) throws NoSuchAlgorithmException,
            NoSuchProviderException {
        return SecureRandom.getInstance(type, provider);
    }

    @Override
    public SecretKeyFactory getSecretKeyFactory(String algorithmName) throws NoSuchAlgorithmException, NoSuchProviderException {
        return SecretKeyFactory.getInstance(algorithmName, provider);
    }

    /**
     * The Signature must be initialized with initSign or initVerify before update.
     */
    @Override
    public Signature getSignature(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return Signature.getInstance(algorithm, provider);
    }

    @Override
    public KeyGenerator getKeyGenerator(String algorithmName) throws NoSuchAlgorithmException, NoSuchProviderException {
        return KeyGenerator.getInstance(algorithmName, provider);
    }
}
