package http;

import android.util.Log;

import app.logging4.Logger2;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.regex.Matcher;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier
	implements HostnameVerifier
{
	/**
	 * Must be set before verify runs, since its hostnames list is read there.
	 */
	public SecureConnection connection;

	/**
	 * Ignores the hostname argument and checks the leaf certificate's CN against the configured
	 * hostnames only.
	 */
	@Override
	public final boolean verify(String hostname, SSLSession session)
	{
		// We check that all certificates in the chain have valid dates and that the common name
		// in the certificate used by the remote host matches one of the configured hostnames.

		X509Certificate[] certChain = null;

		try
		{
			certChain = (X509Certificate[]) session.getPeerCertificates();
		}
		catch (SSLPeerUnverifiedException e)
		{
			Logger2.logError(connection, "SSL peer unverified: " + Log.getStackTraceString(e), e);
			return false;
		}

		Logger2.log(connection, "Checking certificate chain for validity");

		// A null chain skips all checks and fails verification.
		if (certChain != null)
		{
			// check for each certificate in the chain that the certificate is currently active
			for (X509Certificate certificate : certChain)
			{

				try
				{
					Logger2.log(connection, "Certificate: " + certificate.toString());

					// Any certificate in the chain outside its validity dates rejects the whole
					// session.
					certificate.checkValidity();

				}
				catch (CertificateExpiredException certificateExpiredException)
				{
					Logger2.log(connection, "- certificate expired: " + Log.getStackTraceString(certificateExpiredException));
					return false;
				}
				catch (CertificateNotYetValidException certificateNotYetValidException)
				{
					Logger2.log(connection, "- certificate not yet valid: " + Log.getStackTraceString(certificateNotYetValidException));
					return false;
				}
			}

			// if we're still here, then the certificate dates are valid
			// now, check that we got it from the right server by checking the CN
			String clientDN = certChain[0].getSubjectDN().getName();
			Logger2.log(connection, "Client DN: " + clientDN);

			// Takes the first CN in the name, up to the next comma; "CN=host1, O=Org" gives
			// "host1".
			Matcher m = SecureConnection.commonNamePattern.matcher(clientDN);
			String commonName = null;
			if (m.find()) {
				commonName = m.group(1);
			}


			Iterator hostnamesIterator = connection.hostnames.iterator();
			while (hostnamesIterator.hasNext())
			{
				String name = (String) hostnamesIterator.next();
				Logger2.log(connection, "Comparing CN=" + commonName + " with hostname=" + name);
				// The match is exact and case-sensitive, with no wildcard handling.
				if ((commonName != null) && (commonName.equals(name)))
				{
					Logger2.log(connection, "Hostname verification successful");
					return true;
				}
			}
		}
		Logger2.log(connection,"Hostname verification failed");
		return false;
	}
}
