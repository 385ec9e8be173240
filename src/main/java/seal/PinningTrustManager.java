package seal;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PinningTrustManager implements X509TrustManager
{
	/**
	 * The pins added to this trust manager, each a digest algorithm
	 * and the Base64 digest of a public key.
	 */
	public final ArrayList<PinEntry> pins = new ArrayList<PinEntry>();

	/**
	 * Each fingerprint must start with "sha256/" or "sha512/", otherwise construction throws. Only
	 * the first occurrence, which is the prefix, is removed. For example, "sha256/abc=" becomes
	 * ("SHA256", "abc="). Each certificate adds a SHA256 pin over its encoded public key.
	 */
	public PinningTrustManager(ArrayList<X509Certificate> certs, List<String> acceptedFingerprints)
	{
		Iterator<String> iterator = acceptedFingerprints.iterator();

		while (iterator.hasNext())
		{
			String next = iterator.next();
			PinEntry e = null;
			if (next.startsWith("sha256/"))
			{
				e = new PinEntry("SHA256", next.replaceFirst("sha256/", ""));
			}
			else if (next.startsWith("sha512/"))
			{
				e = new PinEntry("SHA512", next.replaceFirst("sha512/", ""));
			}
			else
			{
				throw new IllegalArgumentException("X.509 SPKI Info should be prefixed with either 'sha256/' or 'sha512/'");
			}

			pins.add(e);
		}

		Iterator<X509Certificate> iterator2 = certs.iterator();
		while (iterator2.hasNext())
		{
			X509Certificate next = iterator2.next();

			PinEntry e = null;
			try
			{
				MessageDigest md = MessageDigest.getInstance("SHA256");
				md.reset();

				byte[] publicKeyBytes = next.getPublicKey().getEncoded();
				md.update(publicKeyBytes);

				e = new PinEntry("SHA256", new String(Base64.encode(md.digest(), Base64.NO_WRAP)));
			}
			catch (NoSuchAlgorithmException ex)
			{
				// An "ERROR" entry has no usable algorithm, so its hash is never computed and it
				// never matches.
				e = new PinEntry("ERROR", "");
			}

			pins.add(e);
		}
	}

	/**
	 * Client certificates are not checked.
	 * @param ignored Ignored.
	 * @param authType Ignored.
	 * @throws CertificateException Never thrown.
	 */
	@Override
	public void checkClientTrusted(X509Certificate[] ignored, String authType) throws CertificateException
	{
	}

	/**
	 * Compares the public key of the server's certificate with the pins.
	 * @param chain the certificate chain presented by the server.
	 * @param authType the authentication type
	 * @throws CertificateException if the certificate is not trusted.
	 */
	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
	{
		// With no pins, validation falls back entirely to the platform trust manager.
		ArrayList<PinEntry> p = pins;
		if (p.isEmpty())
		{
			platformTrustManager().checkServerTrusted(chain, authType);
			return;
		}

		// A null or empty chain raises IllegalArgumentException, not CertificateException.
		if (chain == null || chain.length == 0)
		{
			throw new IllegalArgumentException("null or zero-length chain");
		}

		// Only the first certificate in the chain is compared against the pins.
		Certificate cert = chain[0];

		Iterator<PinEntry> iterator = p.iterator();
		while (iterator.hasNext())
		{
			PinEntry next = iterator.next();
			String fingerprint = next.hash;

			String hash = null;
			String algorithm = next.algorithm;
			// Any digest failure leaves hash null, which never equals a pin, so that pin is
			// skipped.
			try {
				MessageDigest md = MessageDigest.getInstance(algorithm);
				md.reset();

				byte[] publicKeyBytes = cert.getPublicKey().getEncoded();
				md.update(publicKeyBytes);

				hash = new String(Base64.encode(md.digest(), Base64.NO_WRAP));
			} catch (Throwable e) { }

			// One matching pin is enough to accept the chain.
			if (fingerprint.equals(hash))
			{
				return;
			}
		}

		throw new CertificateException("Trust anchor for secure Seal communication not found.");
	}

	/**
	 * Returns no accepted issuers.
	 * @return An empty array.
	 */
	@Override
	public X509Certificate[] getAcceptedIssuers()
	{
		return new X509Certificate[0];
	}

	/**
	 * Returns the platform's default X.509 trust manager.
	 * @return The default trust manager.
	 * @throws CertificateException if no default trust manager is available.
	 */
	private static X509TrustManager platformTrustManager() throws CertificateException
	{
		try
		{
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the platform's default trusted certificates.
			tmf.init((KeyStore) null);
			for (TrustManager tm : tmf.getTrustManagers())
			{
				if (tm instanceof X509TrustManager)
				{
					return (X509TrustManager) tm;
				}
			}
		}
		catch (GeneralSecurityException e)
		{
			throw new CertificateException(e);
		}

		throw new CertificateException("No default X509TrustManager available.");
	}

	public final static class PinEntry
	{
		public final String algorithm, hash;

		public PinEntry(String algorithm, String hash)
		{
			this.algorithm = algorithm;
			this.hash = hash;
		}
	}
}
