/*
 * Implements ProviderServices by passing each lookup to the static getInstance factory of the
 * matching JCA or JCE class. No provider is named, so the platform's installed providers, in order
 * of preference, choose the implementation. Each call returns a new engine object, and checked
 * exceptions pass through unchanged.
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

public class JcaServiceFactory implements ProviderServices {
   /**
    * The argument may be a full transformation such as "AES/GCM/NoPadding", which is why
    * NoSuchPaddingException can be thrown. The returned Cipher must be initialised before use.
    */
   @Override
   public Cipher getCipher(String algorithm)
     throws NoSuchAlgorithmException, NoSuchPaddingException {
      return Cipher.getInstance(algorithm);
   }

   @Override
   public KeyFactory getKeyFactory(String algorithm) throws NoSuchAlgorithmException {
      return KeyFactory.getInstance(algorithm);
   }

   @Override
   public AlgorithmParameters getAlgorithmParameters(String algorithm)
     throws NoSuchAlgorithmException {
      return AlgorithmParameters.getInstance(algorithm);
   }

   @Override
   public CertPathBuilder getCertPathBuilder(String algorithm)
     throws NoSuchAlgorithmException {
      return CertPathBuilder.getInstance(algorithm);
   }

   @Override
   public ExemptionMechanism getExemptionMechanism(String algorithm)
     throws NoSuchAlgorithmException {
      return ExemptionMechanism.getInstance(algorithm);
   }

   /**
    * The returned KeyAgreement must be initialised with a private key before any phase is run.
    */
   @Override
   public KeyAgreement getKeyAgreement(String algorithm) throws NoSuchAlgorithmException {
      return KeyAgreement.getInstance(algorithm);
   }

   /**
    * Unlike the other lookups this one needs parameters, and it throws
    * InvalidAlgorithmParameterException when they do not suit the store type.
    */
   @Override
   public CertStore getCertStore(String algorithm, CertStoreParameters params)
     throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
      return CertStore.getInstance(algorithm, params);
   }

   @Override
   public MessageDigest getMessageDigest(String algorithm) throws NoSuchAlgorithmException {
      return MessageDigest.getInstance(algorithm);
   }

   @Override
   public AlgorithmParameterGenerator getAlgorithmParameterGenerator(String algorithm)
     throws NoSuchAlgorithmException {
      return AlgorithmParameterGenerator.getInstance(algorithm);
   }

   @Override
   public CertPathValidator getCertPathValidator(String algorithm)
     throws NoSuchAlgorithmException {
      return CertPathValidator.getInstance(algorithm);
   }

   /**
    * Takes a certificate type such as "X.509" and reports an unknown type as CertificateException
    * rather than NoSuchAlgorithmException.
    */
   @Override
   public CertificateFactory getCertificateFactory(String algorithm) throws CertificateException {
      return CertificateFactory.getInstance(algorithm);
   }

   /**
    * Behaves exactly like getMessageDigest; both calls return a new MessageDigest for the same
    * name.
    */
   @Override
   public MessageDigest getDigestInstance(String algorithm) throws NoSuchAlgorithmException {
      return MessageDigest.getInstance(algorithm);
   }

   /**
    * The returned Mac must be initialised with a key before update or doFinal.
    */
   @Override
   public Mac getMac(String algorithm) throws NoSuchAlgorithmException {
      return Mac.getInstance(algorithm);
   }

   /**
    * Takes a keystore type such as "PKCS12"; the returned store must be loaded before its entries
    * can be read.
    */
   @Override
   public KeyStore getKeyStore(String algorithm) throws KeyStoreException {
      return KeyStore.getInstance(algorithm);
   }

   @Override
   public KeyPairGenerator getKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException {
      return KeyPairGenerator.getInstance(algorithm);
   }

   /**
    * An unavailable algorithm name throws here instead of falling back to a default generator.
    */
   @Override
   public SecureRandom getSecureRandom(String algorithm) throws NoSuchAlgorithmException {
      return SecureRandom.getInstance(algorithm);
   }

   @Override
   public SecretKeyFactory getSecretKeyFactory(String algorithm)
     throws NoSuchAlgorithmException {
      return SecretKeyFactory.getInstance(algorithm);
   }

   /**
    * The returned Signature must be initialised for signing or for verifying before use.
    */
   @Override
   public Signature getSignature(String algorithm) throws NoSuchAlgorithmException {
      return Signature.getInstance(algorithm);
   }

   @Override
   public KeyGenerator getKeyGenerator(String algorithm) throws NoSuchAlgorithmException {
      return KeyGenerator.getInstance(algorithm);
   }
}
