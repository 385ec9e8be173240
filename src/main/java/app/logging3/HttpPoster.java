/*
 * Sends a bodiless POST to a fixed URL with the headers placed in its map, then reads and discards
 * the response before closing the stream. For HTTPS connections a provider may supply the SSL
 * socket factory, and a null provider or a null factory keeps the connection's default.
 */
package app.logging3;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpPoster {
    public final HashMap headers;
    public final byte[] buffer;
    public final ValueProvider<SSLSocketFactory> sslFactory;
    public final URL url;

    public HttpPoster(URL url, ValueProvider<SSLSocketFactory> factory) {
        headers = new HashMap();
        buffer = new byte[4096];
        this.url = url;
        this.sslFactory = factory;
    }

    public final void post() throws IOException {
        byte[] tmp = this.buffer;
        HttpURLConnection conn = (HttpURLConnection) AppConnectInternal.openConnection(this.url);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        // Headers are read when post runs, so callers fill the map first, and every key and value
        // must be a String because each is cast.
        Iterator headerIterator = headers.entrySet().iterator();
        while (headerIterator.hasNext()) {
            Map.Entry header = (Map.Entry) headerIterator.next();
            conn.setRequestProperty((String) header.getKey(), (String) header.getValue());
        }
        if (this.sslFactory != null && (conn instanceof HttpsURLConnection)) {
            HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
            SSLSocketFactory factory = this.sslFactory.get();
            if (factory != null) {
                httpsConn.setSSLSocketFactory(factory);
            }
        }
        // Fetching the response code sends the request, and no body is written even though output
        // is enabled.
        conn.getResponseCode();
        InputStream inputStream = null;
        try {
            inputStream = conn.getInputStream();
            if (inputStream == null) {
                return;
            }
        } catch (Throwable readFailure) {
            inputStream = null;
            try {
                inputStream = conn.getErrorStream();
            } catch (Throwable ignored) {
            }
            if (inputStream != null) {
                while (inputStream.read(tmp) > 0) {
                    // drain
                }
                inputStream.close();
            }
            return;
        }
        while (inputStream.read(tmp) > 0) {
            // drain
        }
        inputStream.close();
    }
}
