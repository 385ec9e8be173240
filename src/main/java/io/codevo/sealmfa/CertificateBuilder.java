/*
 * Creates a self-signed X.509 certificate for a key pair, and picks how to do it from the Android
 * API level. Below API 34, createCertificate loads a platform generator class by name and drives
 * it through reflection. generateReflective sets the key, serial, subject (also used as issuer),
 * validity and algorithm, then calls a generate overload picked by API level. From API 34,
 * buildWithBuilder assembles and signs the certificate fields through builder objects.
 * CertificateParams carries the inputs both routes share, and every failure is logged and returned
 * as null.
 */
package io.codevo.sealmfa;

import android.annotation.SuppressLint;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

public final class CertificateBuilder {

	/**
	 * Immutable holder for the certificate inputs; its getters are static and take the instance as
	 * an argument.
	 */
	public static final class CertificateParams {
      public final String signatureAlgorithm;
      public final X500Principal subjectDN;
      public final Date notBefore;
      public final Date notAfter;
      public final BigInteger serialNumber;

      public CertificateParams(BigInteger serialNumber, X500Principal subjectDN, Date notBefore, Date notAfter, String signatureAlgorithm) {
         this.signatureAlgorithm = signatureAlgorithm;
         this.subjectDN = subjectDN;
         this.notBefore = notBefore;
         this.notAfter = notAfter;
         this.serialNumber = serialNumber;
      }

      public static Date getNotAfter(CertificateParams params) {
         return params.notAfter;
      }

      public static Date getNotBefore(CertificateParams params) {
         return params.notBefore;
      }

      public static X500Principal getSubjectDN(CertificateParams params) {
         return params.subjectDN;
      }

      public static BigInteger getSerialNumber(CertificateParams params) {
         return params.serialNumber;
      }

      public static String getSignatureAlgorithm(CertificateParams params) {
         return params.signatureAlgorithm;
      }
   }

	public static final String KEYSTORE_TYPE = "BKS";

	/**
	 * Looks up generate(PrivateKey, String) and passes the provider name "BC"; if the overload is
	 * absent, NoSuchMethodException is thrown. Chosen below API 28.
	 */
	public static X509Certificate generateLegacy(Object generator, PrivateKey privateKey) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		Method generateMethod = generator.getClass().getMethod("generate", PrivateKey.class, String.class);
		return (X509Certificate)generateMethod.invoke(generator, privateKey, "BC");
	}

	/**
	 * Calls the single-argument generate(PrivateKey) overload, chosen from API 28 on.
	 */
	public static X509Certificate generateV28(Object generator, PrivateKey privateKey) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		Method generateMethod = generator.getClass().getMethod("generate", PrivateKey.class);
		return (X509Certificate)generateMethod.invoke(generator, privateKey);
	}

	public static X509Certificate generateReflective(
         Class<?> generatorClass,
         KeyPair keyPair,
         CertificateParams params
      ) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
         // newInstance needs an accessible no-argument constructor. Each setter below is found by
         // its exact parameter type, and any missing one throws NoSuchMethodException, which
         // createCertificate catches as a ReflectiveOperationException.
         Object generator = generatorClass.newInstance();
         generator.getClass().getMethod("setPublicKey", PublicKey.class).invoke(generator, keyPair.getPublic());
         generator.getClass().getMethod("setSerialNumber", BigInteger.class).invoke(generator, params.serialNumber);
         generator.getClass().getMethod("setSubjectDN", X500Principal.class).invoke(generator, params.subjectDN);
         // The issuer is set to the subject, and the certificate is signed with the same pair's
         // private key, so the result is self-signed.
         generator.getClass().getMethod("setIssuerDN", X500Principal.class).invoke(generator, params.subjectDN);
         generator.getClass().getMethod("setNotBefore", Date.class).invoke(generator, params.notBefore);
         generator.getClass().getMethod("setNotAfter", Date.class).invoke(generator, params.notAfter);
         generator.getClass().getMethod("setSignatureAlgorithm", String.class).invoke(generator, params.signatureAlgorithm);
         // For example, SDK_INT 27 takes the legacy call with "BC", while 28 through 33 take the
         // single-argument call.
         return Build.VERSION.SDK_INT >= 28
            ? generateV28(generator, keyPair.getPrivate())
            : generateLegacy(generator, keyPair.getPrivate());
      }

	/**
	 * Parses the encoded public key into SubjectKeyInfo and uses the subject name for both name
	 * sets, so issuer equals subject. The signer built from the algorithm name signs with the
	 * private key, and the encoded result is turned into an X509Certificate. Any exception goes to
	 * the caller.
	 */
	public static X509Certificate buildWithBuilder(KeyPair keyPair, CertificateParams params) throws Exception {
		SubjectKeyInfo keyInfo = SubjectKeyInfo.fromEncoded(keyPair.getPublic().getEncoded());
		CertificateInfoBuilder builder = new CertificateInfoBuilder(
         new ItemSet(ItemSet.style, params.subjectDN.getName()),
         params.serialNumber,
         params.notBefore,
         params.notAfter,
         new ItemSet(ItemSet.style, params.subjectDN.getName()),
         keyInfo
      );
      
		SignerBuilder signer = new SignerBuilder(params.signatureAlgorithm);
		EncodedCertificate certInfo = builder.build(signer.createSigner(keyPair.getPrivate()));
		return new CertificateConverter().generateCertificate2(certInfo);
	}

	@SuppressLint("PrivateApi")
	public static X509Certificate createCertificate(KeyPair keyPair, CertificateParams params) {
		try {
			Class<?> generatorClass;
			// From API 34 the branch returns directly and handles its own exceptions, so the outer
			// catches only cover the reflective route.
			if (Build.VERSION.SDK_INT < 34) {
				generatorClass = Class.forName("com.android.org.bouncycastle.x509.X509V3CertificateGenerator");
			} else {
				// From API 34 the certificate is built without the reflective generator
				try {
					return buildWithBuilder(keyPair, params);
				} catch (Exception e) {
					AppLogger.INSTANCE.logThrowable(e);
					Logger4.log("Failed to build certificate with X509v3CertificateBuilder", e);
					return null;
				}
			}
			return generateReflective(generatorClass, keyPair, params);
		} catch (ClassNotFoundException e) {
			// ClassNotFoundException is a subclass of ReflectiveOperationException, so Java
			// requires this catch to come before the broader one.
			AppLogger.INSTANCE.logError("Failed to load com.android.org.bouncycastle.x509.X509V3CertificateGenerator", e);
		} catch (ReflectiveOperationException e) {
			AppLogger.INSTANCE.logThrowable(e);
			Logger4.log("$BUTL00$", e);
		}
		// Reached after any logged reflective failure, so callers must handle a null certificate.
		return null;
	}

	/**
	 * Matches the store type exactly and case-sensitively against "BKS"; a null type gives false.
	 */
	public static boolean isBksStore(KeyStore keyStore) {
		return "BKS".equals(keyStore.getType());
	}
}
