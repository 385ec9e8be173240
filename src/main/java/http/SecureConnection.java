/*
 * Builds an HTTPS connection whose hostname check is done by CertificateHostnameVerifier, which
 * reads this object's hostnames and uses commonNamePattern to pull the CN from the server
 * certificate.
 */
package http;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mpsdk.componentinterface.http.HttpException;

import app.logging4.Logger2;

import request.HttpMethod;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

public final class SecureConnection
	extends BaseConnection
{
	/**
	 * Captures the text after CN= up to the next comma, matching the key in any case.
	 */
	public static final Pattern commonNamePattern = Pattern.compile("CN=([^,]+)", Pattern.CASE_INSENSITIVE);

	public SecureConnection(URL paramURL, HttpMethod paramHttpMethod, int paramInt, List paramList, String[] paramArrayOfString, HashMap paramHashMap)
		throws HttpException
	{
		super(paramURL, paramHttpMethod, paramInt, paramList, paramHashMap);
		try
		{
			HttpsURLConnection httpsURLConnection = (HttpsURLConnection) AppConnectInternal.openConnection(paramURL);
			CertificateHostnameVerifier certificateHostnameVerifier = new CertificateHostnameVerifier();
			// The verifier needs this back-reference before any handshake so it can read
			// hostnames.
			certificateHostnameVerifier.connection = this;
			httpsURLConnection.setHostnameVerifier(certificateHostnameVerifier);
			configure(httpsURLConnection);
			// Set only after configure succeeds; an IOException instead becomes an HttpException.
			this.connection = httpsURLConnection;
		}
		catch (IOException e)
		{
			Logger2.logError(this, "HTTP error", e);
			throw new HttpException(e.getMessage());
		}
	}
}
