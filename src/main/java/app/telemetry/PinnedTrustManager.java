package app.telemetry;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * A trust manager that accepts a server chain only when the given checker verifies it.
 */
public final class PinnedTrustManager implements X509TrustManager {

	public final SignatureChecker validator;

	public PinnedTrustManager(SignatureChecker pinnedSigs) {
		validator = pinnedSigs;
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
		// not used for client authentication
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
		// The chain is rejected whenever the checker returns false; the auth type s plays no part.
		if (!validator.verifyChain(x509Certificates)) {
			throw new CertificateException((String) StringKeys.chainErrorKey.decode());
		}
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		// Returns an empty array on every call.
		return new X509Certificate[0];
	}
}
