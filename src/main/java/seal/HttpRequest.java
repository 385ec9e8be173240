/*
 * Describes one HTTP request, sends it through HttpURLConnection and maps the reply onto typed
 * result objects. A caller creates it with a URL, sets method, body, timeout and headers, then
 * calls execute. execute calls sendRequest and creates the header handler and the success or error
 * parser reflectively from the classes passed in. The SSL socket factory is read from
 * SealContainer.instance once, at construction, so a container created afterwards is not picked
 * up.
 */
package seal;

import android.util.Pair;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;

public final class HttpRequest {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public String body;
    /**
     * Name/value Pair entries, applied in insertion order at send time; setRequestProperty
     * replaces earlier values, so a later pair with the same name wins.
     */
    public final ArrayList headers;
    public String method;
    public final SSLSocketFactory sslSocketFactory;
    /**
     * Used for both the connect and read timeouts; 0 means no timeout.
     */
    public int timeoutMillis;
    public final URL url;

    /**
     * Outcome of execute: success reflects only whether the status was 200, and data or error can
     * still be null when no class was given or parsing failed.
     */
    public static final class ApiResult<T, E, H> {
        public final T data;
        public final E error;
        public final H extra;
        public final boolean success;

        /**
         * Arguments are cast unchecked to the type parameters; because of erasure these casts
         * cannot fail here.
         */
        public ApiResult(JsonResponseParser data, JsonResponseParser error, ResponseHeaderHandler extra, boolean success) {
            this.data = (T) data;
            this.error = (E) error;
            this.extra = (H) extra;
            this.success = success;
        }
    }

    public static final class RequestException extends Exception {
        public RequestException(Throwable cause) {
            super(cause);
        }
    }

    public HttpRequest(URL url) {
        this.url = url;
        ArrayList headerList = new ArrayList();
        this.headers = headerList;
        this.method = "GET";
        this.timeoutMillis = 0;
        // Every request starts with a JSON content type; a later addHeader with the same name
        // overrides it when the request is sent.
        addHeader("Content-Type", "application/json");
        SealContainer sealContainer = SealContainer.instance;
        // Null when no container exists yet, which leaves the connection's default factory in
        // place.
        this.sslSocketFactory = sealContainer != null ? sealContainer.sslSocketFactory : null;
    }

    public final void addHeader(String name, String value) {
        Pair pair = new Pair(name, value);
        ArrayList headerList = this.headers;
        headerList.add(pair);
    }

    /**
     * Never throws: any exception from sending, reflection or construction gives a result with
     * success false and every field null.
     */
    public final <T extends JsonResponseParser, E extends JsonResponseParser, H extends ResponseHeaderHandler> ApiResult<T, E, H> execute(Class<T> successClass, Class<E> errorClass, Class<H> handlerClass) {
        try {
            HttpResponse response = sendRequest();
            ResponseHeaderHandler responseHeaderHandler = null;
            if (handlerClass != null) {
                // Each class needs a no-argument constructor; setAccessible lets a private one be
                // used and is switched back off afterwards.
                Constructor declaredConstructor = handlerClass.getDeclaredConstructor(null);
                declaredConstructor.setAccessible(true);
                responseHeaderHandler = (ResponseHeaderHandler) declaredConstructor.newInstance(null);
                declaredConstructor.setAccessible(false);
                try {
                    // A handler that throws while reading headers is dropped, so the result
                    // carries a null extra instead of failing the whole call.
                    responseHeaderHandler.onHeaders(response.responseHeaders);
                } catch (Exception ignored) {
                    responseHeaderHandler = null;
                }
            }
            int statusCode = response.statusCode;
            String responseBody = response.body;
            // Any status other than 200 counts as failure, including 401, whose body sendRequest
            // did read; other statuses arrive with a null body.
            if (statusCode != 200) {
                JsonResponseParser errorParser = null;
                if (errorClass != null) {
                    Constructor declaredConstructor2 = errorClass.getDeclaredConstructor(null);
                    declaredConstructor2.setAccessible(true);
                    JsonResponseParser createdErrorParser = (JsonResponseParser) declaredConstructor2.newInstance(null);
                    declaredConstructor2.setAccessible(false);
                    try {
                        // A JSONException leaves errorParser null, so a body that is not valid
                        // JSON yields a failure result with no error object.
                        createdErrorParser.parse(responseBody);
                        errorParser = createdErrorParser;
                    } catch (JSONException e) {
                    }
                }
                return new ApiResult<>(null, errorParser, responseHeaderHandler, false);
            }
            JsonResponseParser dataParser = null;
            if (successClass != null) {
                Constructor declaredConstructor3 = successClass.getDeclaredConstructor(null);
                declaredConstructor3.setAccessible(true);
                JsonResponseParser createdDataParser = (JsonResponseParser) declaredConstructor3.newInstance(null);
                declaredConstructor3.setAccessible(false);
                try {
                    createdDataParser.parse(responseBody);
                    dataParser = createdDataParser;
                } catch (JSONException e) {
                }
            }
            // A 200 whose body fails to parse still reports success true, only with null data.
            return new ApiResult<>(dataParser, null, responseHeaderHandler, true);
        } catch (Exception ignored) {
            return new ApiResult<>(null, null, null, false);
        }
    }

    /**
     * Throws RequestException for I/O failures. An invalid method name raises ProtocolException,
     * which is rethrown unchecked.
     */
    public final HttpResponse sendRequest() throws RequestException {
        try {
            HttpURLConnection connection = (HttpURLConnection) AppConnectInternal.openConnection(this.url);
            int timeout = this.timeoutMillis;
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod(this.method);
            SSLSocketFactory socketFactory = this.sslSocketFactory;
            // The custom factory applies only to HTTPS connections; plain HTTP is left unchanged.
            if (socketFactory != null && (connection instanceof HttpsURLConnection)) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(socketFactory);
            }
            int index = 0;
            while (true) {
                ArrayList headerList = this.headers;
                if (index >= headerList.size()) {
                    break;
                }
                connection.setRequestProperty((String) ((Pair) headerList.get(index)).first, (String) ((Pair) headerList.get(index)).second);
                index++;
            }
            if (this.body != null) {
                connection.setRequestProperty("Content-length", "" + this.body.getBytes().length);
                // setDoOutput must come before getOutputStream; closing the writer in finally
                // flushes the body before the response code is requested.
                connection.setDoOutput(true);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                try {
                    outputStreamWriter.write(this.body);
                } finally {
                    outputStreamWriter.close();
                }
            }
            // Reading the response code completes the request; for a request without a body, this
            // is where the connection is actually made.
            int responseCode = connection.getResponseCode();
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            StringBuilder sb = new StringBuilder();
            try {
                // Only successful and unauthorized responses carry a body that is read
                InputStream inputStream;
                // Example: status 200 reads the normal stream, 401 reads the error stream, and 500
                // returns at once with a null body.
                if (responseCode == 200) {
                    inputStream = connection.getInputStream();
                } else if (responseCode == 401) {
                    inputStream = connection.getErrorStream();
                } else {
                    return new HttpResponse(responseCode, null, headerFields);
                }
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                try {
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        sb.append(line);
                        // Each line gets a trailing '\n' whatever its original terminator, so
                        // "a\r\nb" comes back as "a\nb\n".
                        sb.append('\n');
                    }
                } finally {
                    bufferedReader.close();
                }
            } catch (Exception ignored) {
            } finally {
                // Runs on every path, including the early return for other statuses and any
                // swallowed read error, which leaves the text read so far.
                connection.disconnect();
            }
            return new HttpResponse(responseCode, sb.toString(), headerFields);
        } catch (ProtocolException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RequestException(e);
        }
    }

    /**
     * Raw reply; body is null for statuses other than 200 and 401.
     */
    public static final class HttpResponse {
        public final String body;
        public final Map<String, List<String>> responseHeaders;
        public final int statusCode;

        public HttpResponse(int statusCode, String body, Map<String, List<String>> responseHeaders) {
            this.body = body;
            this.statusCode = statusCode;
            this.responseHeaders = responseHeaders;
        }
    }
}
