/*
 * Wraps one HttpURLConnection request. The constructor stores the URL, method, timeout, allowed
 * hosts and headers; configure copies method, headers and timeouts onto a connection; execute
 * sends the optional body, reads the status and Retry-After value and returns them as an
 * HttpResponse. urlConnection and requestBody are public mutable fields the caller assigns, and
 * execute needs urlConnection set and, for a POST body, configured first so output is enabled.
 * Each failure inside execute leaves as HttpException, and the connection is disconnected when
 * execute ends.
 */
package app.http;

import app.logging.ErrorReporter;
import app.net.HttpMethod;

import com.pelvinex.mpsdk.mcbp.componentinterface.remotemanagement.http.HttpException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.net.ssl.SSLException;

public abstract class HttpConnection {

    public final URL url;

    public HttpConnection(final URL remoteApiUrl,
                          final HttpMethod httpMethod,
                          final int connectionTimeout,
                          final ArrayList list,
                          final HashMap headers
                          )
                throws com.pelvinex.mpsdk.mcbp.componentinterface.remotemanagement.http.HttpException {
        allowedHosts = list;
        method = httpMethod;
        url = remoteApiUrl;
        timeout = connectionTimeout;
        this.headers = headers;
    }

    /**
     * Result of execute: body holds data only for status 200 and is null otherwise; retryAfter is
     * in seconds, 0 when the header is absent.
     */
    public final class HttpResponse {
        public final int retryAfter;
        public final int statusCode;
        public final byte[] body;

        public HttpResponse(int statusCode, byte[] body, int retryAfter) {
            this.statusCode = statusCode;
            this.body = body;
            this.retryAfter = retryAfter;
        }
    }

    public final void configure(final HttpURLConnection c) throws ProtocolException {
        final HttpMethod method = this.method;
        // The verb is the text of method.name(); setRequestMethod throws ProtocolException for a
        // verb it does not support.
        c.setRequestMethod(method.name());
        c.setDoInput(true);
        final int timeout = this.timeout;
        final HashMap headers = this.headers;

        if (headers != null && headers.size() > 0) {
            // Keys and values are cast to String, so the map must hold only strings; each entry
            // becomes a request header.
            for(String key : (Set<String>) headers.keySet()) {
                c.setRequestProperty(key, (String) headers.get(key));
            }
        }
        // Output is enabled only for POST, matching execute, which writes a body only for POST;
        // getOutputStream fails when output is not enabled.
        if (method == HttpMethod.POST) {
            c.setDoOutput(true);
        }
        // One value in milliseconds bounds both connecting and each read; 0 means no limit.
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
    }

    public final HttpResponse execute() throws HttpException {
        InputStream inputStream = null;
        int retryAfter;
        int statusCode;
        try {
            try {
                byte[] body;
                ErrorReporter.log(this);
                url.toString();
                ErrorReporter.log(this);
                urlConnection.getRequestMethod();
                ErrorReporter.log(this);
                final HttpMethod method = this.method;
                final String requestBody = this.requestBody;
                OutputStream os = null;
                // A body set with any method other than POST is not sent; getBytes() encodes it
                // with the platform default charset.
                if (requestBody != null && method == HttpMethod.POST) {
                        ErrorReporter.log(this);
                        try {
                            os = urlConnection.getOutputStream();
                            os.write(requestBody.getBytes());
                        } finally {
                            if(os != null) {
                                try {
                                    os.close();
                                } catch(IOException e) {

                                }
                            }
                        }
                    }
                urlConnection.connect();
                statusCode = urlConnection.getResponseCode();
                ErrorReporter.log(this);
                body = null;
                // Parsed for every status, so a 503 with Retry-After still returns a delay even
                // though its body is null.
                retryAfter = parseRetryAfter(urlConnection);
                if (statusCode == 200) {
                    inputStream = urlConnection.getInputStream();
                    body = readStream(inputStream);
                }
                return new HttpResponse(statusCode, body, retryAfter);
            } catch (SocketTimeoutException se) {
                ErrorReporter.logError(this, "Socket timeout", se);
                throw new HttpException(se.getMessage(), 0);
            } catch (SSLException ssle) {
                ErrorReporter.logError(this, "SSL error", ssle);
                throw new HttpException(ssle.getMessage(), 0);
            } catch (Exception e) {
                ErrorReporter.logError(this, "WebConnection error", e);
                throw new HttpException(e.getMessage());
            }
        } finally {
            // Runs after the response is built, so the body is already copied into a byte array
            // before the stream closes and the connection disconnects; close errors are ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            HttpURLConnection httpurlconnection = urlConnection;
            if (httpurlconnection != null)
                httpurlconnection.disconnect();
        }
    }

    /**
     * Reads to end of stream in 2048-byte chunks and leaves the stream open. A read may return
     * fewer bytes at any point, so a partial chunk is copied to an exact-size array; 5000 bytes
     * arriving as 2048, 2048 and 904 yield 5000 bytes.
     */
    public static byte[] readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        while (true) {
            final int read = in.read(buffer);
            if (read != -1) {
                if(read == 2048) {
                    out.write(buffer);
                } else {
                    byte[] last = new byte[read];
                    System.arraycopy(buffer, 0, last, 0, read);
                    out.write(last);
                }
            } else {
                break;
            }
        }
        return out.toByteArray();
    }

    // Retry-After holds either a number of seconds or a date
    public final int parseRetryAfter(final HttpURLConnection c) throws IOException, HttpException {
        int retryAfter = 0;

        if (c.getHeaderFields() != null) {
            // Returns 0 when the header map is null or has no Retry-After key; only the first
            // value of the header is used.
            final boolean hasRetryAfter = c.getHeaderFields().containsKey("Retry-After");
            ErrorReporter.log(this);
            if (hasRetryAfter) {
                List l = (List) c.getHeaderFields().get("Retry-After");
                try {
                    // A plain number is taken as seconds, e.g. "120" gives 120; anything else
                    // falls through to date parsing.
                    retryAfter = Integer.parseInt((String) l.get(0));
                    ErrorReporter.log(this);
                } catch (NumberFormatException _e) {
                    try {
                        final Date date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH).parse((String) l.get(0));
                        final Date currentTime = new Date(System.currentTimeMillis());
                        // Seconds until that date, truncated by integer division: a date 90.7 s
                        // ahead gives 90, a past date gives a negative number.
                        final long diff = (date.getTime() - currentTime.getTime()) / 1000;
                        ErrorReporter.log(this);
                        retryAfter = Long.valueOf(diff).intValue();
                    } catch (Exception e) {
                        // A value that is neither a number nor a date in this English format ends
                        // in HttpException.
                        ErrorReporter.logError(this, "Failed to format date for retry", e);
                        c.getResponseCode();
                        throw new HttpException(e.getMessage(), 0);
                    }
                }
            }
        }
        return retryAfter;
    }

    public final HashMap headers;
    public final HttpMethod method;
    /**
     * Must be assigned, and configured through configure, before execute; execute disconnects it
     * at the end, so each call needs a fresh connection.
     */
    public HttpURLConnection urlConnection;
    public String requestBody;
    public final List allowedHosts;
    public final int timeout;
}
