/*
 * Runs one HTTP request through a connection object chosen by URL scheme, passing along the
 * client's host names, timeout and headers. HTTPS requests get a SecureConnection with the pinned
 * certificates. Other schemes get a BasicConnection, whose underlying connection is opened here
 * through AppConnectInternal. Any failure is logged and rethrown as an HttpException.
 */
package wallet2;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mpsdk.componentinterface.http.HttpException;

import app.logging4.Logger2;
import http.BaseConnection;
import http.BasicConnection;
import http.SecureConnection;
import request.HttpMethod;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public final class WalletHttpClient {
    public final ArrayList<String> hostNames;
    public final String[] pinnedCertificates;
    public final int timeoutMillis;

    public WalletHttpClient(ArrayList hostNames, int timeoutSeconds, String[] pinnedCertificates) {
        this.hostNames = hostNames;
        // Stored in milliseconds, so 30 seconds becomes 30000.
        this.timeoutMillis = timeoutSeconds * 1000;
        this.pinnedCertificates = pinnedCertificates;
    }

    public final BaseConnection.Response execute(HttpMethod httpMethod, String urlString, String requestBody, HashMap headers) throws HttpException {
        Logger2.log(this, "WalletHttpManager execute: ".concat(String.valueOf(urlString)));
        try {
            URL url = new URL(urlString);
            BaseConnection secureConnection;
            // The scheme is compared ignoring case, so "HTTPS" also takes the secure path.
            if (url.getProtocol().equalsIgnoreCase("https")) {
                secureConnection = new SecureConnection(url, httpMethod, this.timeoutMillis, this.hostNames, this.pinnedCertificates, headers);
            } else {
                secureConnection = new BasicConnection(url, httpMethod, this.timeoutMillis, this.hostNames, headers);
                // If opening or configuring the connection throws IOException, the error is
                // passed to the outer handler and reported to the caller.
                HttpURLConnection httpURLConnection = null;
                try {
                    httpURLConnection = (HttpURLConnection) AppConnectInternal.openConnection(url);
                    // The connection is configured before it is attached to the BasicConnection.
                    secureConnection.configure(httpURLConnection);
                } catch (IOException e) {
                    throw e;
                }
                secureConnection.connection = httpURLConnection;
            }
            // Without a body, the connection's own requestBody is left as it is.
            if (requestBody != null) {
                secureConnection.requestBody = requestBody;
            }
            return secureConnection.execute();
        } catch (Exception e) {
            Logger2.logError(this, "WalletHttpManager failed", e);
            throw new HttpException(e.getMessage());
        }
    }
}
