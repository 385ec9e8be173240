/*
 * Builds and sends one HTTP or HTTPS request and turns the reply into a typed result. A caller
 * sets fields through the chained setters, then calls execute, executeAsync or isSucceeded. All
 * three run sendRequest, which checks the host, opens the connection, writes headers, trace
 * context and body, then reads the status, headers and body into an HttpResponse. execute then
 * builds the header parser and the success or error model by reflection. It wraps everything in a
 * RequestResult whose flags come from handleError. The valid field is shared state: sendRequest or
 * execute can set it to false, and handleError reads it back as the invalid flag.
 */
package io.codevo.sealmfa;

import android.util.Pair;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.ykb.sealmfa.exception.ClientAuthenticationException;
import io.codevo.ykb.sealmfa.exception.ConnectionException;
import io.codevo.ykb.sealmfa.exception.RequestTimeoutException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

import org.json.JSONException;

public class HttpRequest {
    /**
     * Starting value of the method field, so each new request uses it until setMethod replaces it.
     */
    public static final LazyConcat defaultMethod = new LazyConcat(new Object[]{new Object() { public int seed;
    @Override public String toString() { seed = 990423418; return new String(new byte[]{(byte) 965712199, (byte) 409157, (byte) 1934420}); }}});
    public URL url;

    public final List<Pair<String, String>> headers;
    public static final LazyConcat reservedKey = new LazyConcat(new Object[]{new Object() { public int seed;
    @Override public String toString() { seed = -1834243441; return new String(new byte[]{(byte) 610128, (byte) 1103, (byte) 885740627, (byte) 76897620}); }}});
    /**
     * Value the constructor passes to addAuthorizationHeader, so every request starts with this
     * header.
     */
    public static final LazyConcat authorizationScheme = new LazyConcat(new Object[]{new Object() { public int seed;
    @Override public String toString() { seed = 1735285778; return new String(new byte[]{(byte) 117601, (byte) 6771568, (byte) 368, (byte) 7018860, (byte) 780649, (byte) 355, (byte) 103521, (byte) 33396, (byte) 226409, (byte) 301167, (byte) 453013614, (byte) 15663, (byte) 1032834410, (byte) 4287859, (byte) 3183, (byte) 26478}); }}});
    /**
     * Header name that addAuthorizationHeader always uses as its key.
     */
    public static final LazyConcat authorizationHeaderKey = new LazyConcat(new Object[]{new Object() { public int seed;
    @Override public String toString() { seed = -1272420918; return new String(new byte[]{(byte) 8284995, (byte) 2927, (byte) 39349102, (byte) 877944180, (byte) 1157434981, (byte) 110, (byte) 119924, (byte) 813, (byte) 31420500, (byte) 113340537, (byte) 368, (byte) 11806821}); }}});
    /**
     * Header name that sendRequest sets to the byte count of a non-null body.
     */
    public static final LazyConcat contentLengthHeader = new LazyConcat(new Object[]{new Object() { public int seed;
    @Override public String toString() { seed = -1714465977; return new String(new byte[]{(byte) 1859, (byte) 4084079, (byte) 2158, (byte) 25678196, (byte) 3809381, (byte) 366, (byte) 482064500, (byte) 850989, (byte) 2211948, (byte) 35173, (byte) 110, (byte) 4610663, (byte) 372, (byte) 322562664}); }}});
    /**
     * Encoding name for the body writer in sendRequest. An unsupported name throws
     * UnsupportedEncodingException, an IOException, which ends up as a ConnectionException.
     */
    public static final LazyConcat charsetName = new LazyConcat(new Object[]{new Object() { public int seed;
    @Override public String toString() { seed = -186543097; return new String(new byte[]{(byte) 82261, (byte) 852, (byte) 24390, (byte) 1069, (byte) 15672}); }}});

    public String method = defaultMethod.toString();
    public String body;
    public boolean streaming;
    /**
     * Used for both the connect and the read timeout. HttpURLConnection treats 0 as no time limit,
     * so by default a request can wait indefinitely.
     */
    public int timeout = 0;
    public final KeyStore2 sslConfig;
    public String traceId;
    public String spanId;
    public Map<String, String> traceState;
    /**
     * Set to false when a success body fails to parse or when the expected response header is
     * missing. Nothing in this class sets it back to true, so reusing the request keeps it false.
     */
    public boolean valid = true;

    /**
     * Cached pool shared by all requests: it reuses idle threads and creates new ones when all are
     * busy.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();


    /**
     * Resolves the given host name. If it cannot be resolved, the failure is logged
     * and a static method looked up by reflection is invoked.
     *
     * @param hostname The host name to resolve.
     */
    public static void resolveHost(String hostname){
        // getAllByName throws for an unknown host, and an empty or null result is turned into an
        // exception here too. Both failures go through the same catch. The method always returns
        // normally, so sendRequest goes on to connect either way.
        try{
            InetAddress[] addresses = InetAddress.getAllByName(hostname);

            if(addresses == null || addresses.length == 0){
                throw new IllegalStateException();
            }
        }
        catch (Throwable t){
            try {
                Logger4.log("$DNS0$ " + hostname, t);
                // Class and method names come from PayloadDecoder. The method is looked up with no
                // parameters and invoked statically with a null receiver. Any failure here is
                // swallowed.
                Class<?> clazz = Class.forName((String) PayloadDecoder.decodePayload(EncryptedStringsTwo.KEY_A.value, EncryptedStringsTwo.KEY_A.flags));
                Method method = clazz.getMethod((String) PayloadDecoder.decodePayload(EncryptedStringsTwo.KEY_B.value, EncryptedStringsTwo.KEY_B.flags));
                method.invoke(null);
                Logger4.log("$DNS1$");
            } catch (Throwable ignore){

            }
        }
    }

    /**
     * Static accessor that handleError uses to read the enclosing request's valid flag.
     */
    public static boolean isValid(HttpRequest request) {
        return request.valid;
    }

    /**
     * Creates a request for the given url.
     *
     * @param url The url of the request.
     * @param sslConfig Provides the socket factory and the hostname verifier.
     */
    public HttpRequest(URL url, KeyStore2 sslConfig) {
        this.url = url;
        this.headers = new ArrayList<>();
        this.streaming = false;
        this.sslConfig = sslConfig;
        // Adds one header at construction, before any caller header, so it is sent first unless a
        // later pair with the same key replaces it.
        addAuthorizationHeader(authorizationScheme.toString());
    }

    /**
     * Sets the Http method of the request.
     * @param method The Http method.
     */
    public HttpRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public HttpRequest setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public HttpRequest enableStreaming() {
        this.streaming = true;
        return this;
    }

    /**
     * Appends another pair rather than replacing the one added by the constructor. sendRequest
     * uses setRequestProperty, which overwrites by key, so the last value added for this key is
     * the one sent.
     */
    public HttpRequest addAuthorizationHeader(String value) {
        addHeader(authorizationHeaderKey.toString(), value);
        return this;
    }

    /**
     * Make a synchronous request and wait for a response.
     *
     * @param successModelClass Class of the success response DTO.
     * @param errorModelClass Class of the error response DTO.
     * @param headerParserClass Class of the header response parser.
     * @return Response of the http request.
     */
    public <T extends ApiResult, E extends ApiResult, H extends HeaderConsumer> RequestResult<T, E, H> execute(Class<T> successModelClass, Class<E> errorModelClass, Class<H> headerParserClass) {
        HttpResponse httpResponse;
        T successModel = null;
        E errorModel = null;
        H headerParser = null;
        // True only when a 200 reply is handled in non-streaming mode. It becomes
        // RequestResult.succeeded.
        boolean believed = false;
        try {
            Logger4.log("$SNO6$ " + method + " " + url.getPath() + " (" + traceId + "-" + spanId + ")");
            Logger3.INSTANCE.info(">>>>> " + method + " " + url.getPath());
            httpResponse = sendRequest();
            Logger3.INSTANCE.info("<<<<< HTTP " + httpResponse.statusCode);
            Logger4.log("$SNO4$ " + httpResponse.statusCode + " (" + traceId + "-" + spanId + ")");

            if (headerParserClass != null) {
                // The parser needs a no-argument constructor. If it has none, the reflection
                // exception goes to the generic catch and the whole call returns a failed result.
                Constructor<H> constructor = headerParserClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                headerParser = constructor.newInstance();
                constructor.setAccessible(false);
                // A parser that throws while reading the headers is dropped: the result carries a
                // null parser and no error.
                try {
                    headerParser.accept(httpResponse.headers);
                } catch (Exception e) {
                    headerParser = null;
                }
            }

            // Three cases. A 200 reply succeeds, a 403 reply throws, and any other status builds
            // the error model.
            if (httpResponse.statusCode == 200) {
                if (streaming) {
                    // Returns the still-open response stream with null models and succeeded true.
                    // handleError(null) sets only the invalid flag.
                    return new RequestResult<T, E, H>(httpResponse.stream, headerParser).handleError(null);
                } else {
                    if (successModelClass != null) {
                        Constructor<T> constructorBase = successModelClass.getDeclaredConstructor();
                        constructorBase.setAccessible(true);
                        successModel = constructorBase.newInstance();
                        constructorBase.setAccessible(false);
                        try {
                            successModel.fromJson(httpResponse.body);

                        } catch (JSONException e) {
                            // A body that is not valid JSON clears the model and marks the request
                            // not valid. believed is still set to true below, so the result
                            // reports success with a null model.
                            valid = false;
                            successModel = null;
                        }
                    }
                    believed = true;
                }
            } else if (httpResponse.statusCode == 403) {
                // Thrown inside the try on purpose, so the multi-catch below turns it into a
                // result with authFailed set.
                throw new ClientAuthenticationException(MessageKeys.MessageKey.CLIENT_AUTHENTICATION_FAILED.text);
            } else if (httpResponse.statusCode != 200){
                // Any status other than 200 or 403 counts as failure. The error body is parsed
                // only when a class is given, and a parse failure just leaves the error model
                // null.
                if (errorModelClass != null) {
                    Constructor<E> constructorError = errorModelClass.getDeclaredConstructor();
                    constructorError.setAccessible(true);
                    errorModel = constructorError.newInstance();
                    constructorError.setAccessible(false);
                    try {
                        errorModel.fromJson(httpResponse.body);

                    } catch (JSONException e) {
                        errorModel = null;
                    }
                }
            }
        } catch (SSLException | ClientAuthenticationException | ConnectionException | RequestTimeoutException e) {
            // Known transport and auth failures become a result with succeeded false. handleError
            // sets the matching flag and records the exception.
            return new RequestResult<T, E, H>(null, null, null, false).handleError(e);
        } catch (Exception e) {
            AppLogger.INSTANCE.error(MessageKeys.MessageKey.UNEXPECTED_NETWORK_ERROR.text, e);
            Logger4.log("$SNO3$", e);
            // Any other exception, including reflection failures, is logged and returned without
            // handleError. So error stays null and no failure flag or invalid flag is set.
            return new RequestResult<T, E, H>(null, null, null, false);
        }
        // Reached for a non-streaming 200 reply or for a status other than 200 and 403.
        // handleError(null) copies the valid state into invalid.
        RequestResult requestResult = new RequestResult<T, E, H>(successModel, errorModel, headerParser, believed);
        return (RequestResult<T, E, H>) requestResult.handleError(null);
    }

    /**
     * Sets the connect and read timeout of the request.
     *
     * @param timeout Timeout of the request.
     */
    public HttpRequest setTimeout(int timeout) {
        // Applied as both the connect and the read timeout, in milliseconds, when the connection
        // is opened.
        this.timeout = timeout;
        return this;
    }

    /**
     * Adds a header(key-value pair) to the request.
     *
     * @param key The key of the header.
     * @param value The value of the header.
     */
    public HttpRequest addHeader(String key, String value) {
        // Pairs are kept in insertion order and duplicates are allowed. When the connection is set
        // up, a later pair with the same key overwrites an earlier one.
        headers.add(new Pair<>(key, value));
        return this;
    }

    /**
     * Sets the url of the request.
     *
     * @param url The url of the request.
     */
    public HttpRequest setUrl(URL url) {
        this.url = url;
        return this;
    }

    /**
     * Adds the headers with a non-null value to the request at once.
     *
     * @param headers A key-value pair of the headers.
     */
    public HttpRequest addHeaders(Map<String, String> headers) {
        // Entries with a null value are skipped. The order follows the map's iteration order.
        for(Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getValue() != null) {
                this.headers.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
        }
        return this;
    }

    /**
     * Synchronously executes the Http request and then returns whether it succeeded.
     *
     * @return Whether the request succeeded.
     */
    public boolean isSucceeded() {
        // Runs execute with no model or parser classes, so only the status decides the outcome:
        // true for a 200 reply, false otherwise, including on exceptions.
        return execute(null, null, null).succeeded;
    }


    /**
     * Sets up and writes the request in the first try and reads the reply in the second. Both
     * tries map transport errors the same way: SSLException unchanged, a socket timeout to
     * RequestTimeoutException, and any other IOException to ConnectionException.
     */
    public final HttpResponse sendRequest() throws ConnectionException, ClientAuthenticationException, SSLException, RequestTimeoutException {
        HttpURLConnection conn;

        // Setup parameters
        try {
            // Runs the host check before opening. It never throws, so an unresolved host still
            // shows up later as a connection failure.
            resolveHost(url.getHost());
            conn = (HttpURLConnection) AppConnectInternal.openConnection(url);
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod(method);
            conn.setUseCaches(false);
            // Only HTTPS connections get the socket factory and hostname verifier from sslConfig.
            // A plain HTTP URL skips them.
            if (conn instanceof HttpsURLConnection) {
                HttpsURLConnection sconn = (HttpsURLConnection) conn;
                sconn.setSSLSocketFactory(sslConfig.getSocketFactory());
                sconn.setHostnameVerifier(sslConfig.getHostnameVerifier());
            }

            // Headers are applied in list order, so for a repeated key the last pair wins.
            for (int i = 0; i < headers.size(); i++) {
                conn.setRequestProperty(headers.get(i).first, headers.get(i).second);
            }

            try {
                // The traceparent header is sent only when both ids are set, and tracestate only
                // when there is also a non-empty state map.
                if (traceId != null && spanId != null) {
                    String traceParent = TraceParentBuilder.build(traceId, spanId);
                    conn.setRequestProperty("traceparent", traceParent);
                    Logger3.INSTANCE.info("(" + traceId + "-" + spanId + ")");
                    if (traceState != null && !traceState.isEmpty()) {
                        Map<String, String> mergedMap = new SealHeaderBuilder().putAll(traceState).build();
                        String stateValue = TraceStateFormatter.format(mergedMap);
                        conn.setRequestProperty("tracestate", stateValue);
                        Logger3.INSTANCE.info(MessageKeys.MessageKey.TRACE_STATE.text + stateValue);
                    }
                }
            } catch (Throwable e) {
                // Tracing errors are logged and swallowed, so a bad trace id or state never stops
                // the request.
                Logger4.log(MessageKeys.MessageKey.FAILED_TO_CREATE_TRACE_STATE.text, e);
            }

            // Write the body
            if (body != null) {
                // Content-Length and fixed-length streaming both use the byte count of
                // body.getBytes(). The connection then expects exactly that many bytes to be
                // written.
                int length = body.getBytes().length;
                conn.setRequestProperty(contentLengthHeader.toString(), length + "");
                conn.setFixedLengthStreamingMode(length);
                conn.setDoOutput(true);
                // Closing the writer through try-with-resources flushes the buffered bytes and
                // closes the connection's output stream.
                try (OutputStreamWriter writer = new OutputStreamWriter(new BufferedOutputStream(conn.getOutputStream()), charsetName.toString())) {
                    writer.write(body);
                }
            }
        } catch (SSLException e) {
            // Caught before IOException because SSLException is a subclass of it. Without this it
            // would turn into a ConnectionException. The same holds for SocketTimeoutException
            // below.
            throw e;
        } catch (SocketTimeoutException e) {
            Logger4.log("$SNO11$", e);
            throw new RequestTimeoutException();
        } catch (IOException e) {
            throw new ConnectionException(e);
        }

        // These locals shadow the body and headers fields, so reading the reply leaves the
        // request's own body and header list unchanged.
        StringBuilder body = new StringBuilder();
        Map<String, List<String>> headers = Collections.<String, List<String>>emptyMap();
        // -2 marks that no status has been read yet. An IOException while it is still -2 means
        // getResponseCode itself failed, and that exception is rethrown.
        int status = -2;
        InputStream instream = null;

        try {
            try {
                status = conn.getResponseCode();
                Logger4.log("$SNO9$");
                headers = conn.getHeaderFields();
                // A 200 reply is read from the input stream and any other status from the error
                // stream.
                if (status == 200) {
                    instream = conn.getInputStream();
                } else {
                    instream = conn.getErrorStream();
                }
                // A streaming 200 reply returns here with the stream still open. This skips body
                // reading and also skips the origin-header check below.
                if (streaming && status == 200) {
                    return new HttpResponse(status, headers, instream);
                } else {
                    instream = new BufferedInputStream(instream);
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(instream));
                    String line;
                    // Each line is added with a trailing newline, so a non-empty body always ends
                    // in newline and line endings are made uniform. For example, "a\r\nb" becomes
                    // "a\nb\n".
                    while ((line = bufferedReader.readLine()) != null) {
                        body.append(line);
                        body.append('\n');
                    }
                    // The logged error body leaves out the final newline added by the loop above.
                    if (status != 200) {
                        if (body.length() > 0)
                            Logger4.log("$SNO8$ <<< " +
                                body.substring(0, body.length() - 1));
                    }
                }
            } catch (SocketTimeoutException e) {
                // Rethrown so the outer catch turns it into RequestTimeoutException rather than
                // logging it like other IOExceptions.
                throw e;
            } catch (IOException e) {
                // If a status was already read, the error is only logged. The method goes on with
                // whatever body was read so far and that status.
                Logger4.log("$SNO7$", e);
                if (instream == null) {
                    instream = conn.getErrorStream();
                }
                if (status == -2) {
                    throw e;
                }
            } catch (Exception e) {
                // Non-IO exceptions while reading are logged only. The response is still built
                // from the partial state.
                Logger4.log("$SNO0$", e);
            } finally {
                // Streaming 200 responses hand the open stream to the caller through HttpResponse and
                // RequestResult. It must not be closed here, and the caller owns closing it.
                if ((!streaming || status != 200) && instream != null) {
                    // Closes the body stream in every case except a streaming 200 reply.
                    instream.close();
                }
            }
        } catch (SSLException e) {
            // Errors from the reading phase, including close failures in finally, are mapped like
            // those in the setup phase.
            throw e;
        } catch (SocketTimeoutException e) {
            Logger4.log("$SNO11$", e);
            throw new RequestTimeoutException();
        } catch (IOException e) {
            throw new ConnectionException(e);
        }

        // Without the expected response header the request is marked as not valid
        if (!headers.containsKey(PayloadDecoder.decodePayload(EncryptedStringsTwo.KEY_C.value, EncryptedStringsTwo.KEY_C.flags))) {
            // A reply whose header map lacks the decoded key marks the request not valid and logs
            // the body. The response is still returned normally.
            valid = false;
            AppLogger.INSTANCE.warn(MessageKeys.MessageKey.CANNOT_VERIFY_ORIGIN.text + body);
            Logger3.INSTANCE.warn(MessageKeys.MessageKey.CANNOT_VERIFY_ORIGIN.text + body);
            Logger4.log("$SNO10$ (" + traceId + "-" + spanId + ")");
        }

        // Body text is returned with its line endings changed to newlines, together with the raw
        // header map.
        return new HttpResponse(status, body.toString(), headers);
    }


    /**
     * Sets the body of the request.
     *
     * @param model The body of the request.
     */
    public HttpRequest setBody(String model) {
        // Stored as given. sendRequest writes it only when it is non-null, and it decides the
        // Content-Length.
        this.body = model;
        return this;
    }

    public HttpRequest setTraceState(Map<String, String> state) {
        this.traceState = state;
        return this;
    }

    /**
     * Asynchronously executes the http request on a shared executor.
     *
     * @return A future that completes with the result of the request.
     */
    public <T extends ApiResult, E extends ApiResult, H extends HeaderConsumer> Future<RequestResult<T, E, H>> executeAsync(Class<T> successModelClass, Class<E> errorModelClass, Class<H> headerParserClass) {
        // Runs execute on the shared pool. Exceptions inside execute are already turned into
        // results, so the future normally completes with a RequestResult.
        return executor.submit(() -> this.execute(successModelClass, errorModelClass, headerParserClass));
    }

    public HttpRequest setSpanId(String spanId) {
        this.spanId = spanId;
        return this;
    }

    /**
     * Inner, non-static class, so handleError can read the valid flag of the request that created
     * it through HttpRequest.this.
     */
    public class RequestResult<T, E, H> {
        public final T successModel;
        public final E errorModel;
        public final H parser;
        public final boolean succeeded;
        public boolean sslFailed;
        public boolean connectionFailed;
        public boolean authFailed;
        public boolean invalid;
        public boolean timeoutFailed;
        public InputStream stream;
        public Exception error;


        /**
         * All failure flags start false. Only handleError sets them, based on the type of the
         * exception passed in.
         */
        public RequestResult(T model, E errorModel, H parser, boolean succeed) {
            this.successModel = model;
            this.errorModel = errorModel;
            this.parser = parser;
            this.succeeded = succeed;
            sslFailed = false;
            connectionFailed = false;
            authFailed = false;
            invalid = false;
            timeoutFailed = false;
            error = null;
        }

        /**
         * Records the exception and copies the enclosing request's validity into invalid. It sets
         * at most one failure flag. A null exception matches no branch and sets only error and
         * invalid.
         */
        public RequestResult<T, E, H> handleError(Exception e) {
            error = e;
            invalid = !HttpRequest.isValid(HttpRequest.this);
            Logger3.INSTANCE.logThrowable(e);
            if (e instanceof ConnectionException) {
                connectionFailed = true;
                Logger4.log("$SNO2$", e);
            } else if (e instanceof SSLException) {
                sslFailed = true;
                Logger4.log("$SNO5$", e);
            } else if (e instanceof ClientAuthenticationException) {
                authFailed = true;
                Logger4.log("$SNO1$", e);
            } else if (e instanceof RequestTimeoutException) {
                timeoutFailed = true;
                Logger4.log("$SNO12$");
            }
            return this;
        }

        /**
         * Streaming success: no models, succeeded true, and the open stream that the caller must
         * close.
         */
        public RequestResult(InputStream instream, H parser) {
            this(null, null, parser, true);
            this.stream = instream;
        }
    }

    /**
     * Holds either a buffered body or an open stream, never both. Which constructor is used
     * decides which one is left null.
     */
    public static class HttpResponse {
        public int statusCode;
        public InputStream stream;
        public String body;
        public Map<String, List<String>> headers;

        public HttpResponse(int statusCode, String body, Map<String, List<String>> headers) {
            this.body = body;
            this.statusCode = statusCode;
            this.headers = headers;
        }

        public HttpResponse(int statusCode, Map<String, List<String>> headers, InputStream stream) {
            this.statusCode = statusCode;
            this.headers = headers;
            this.stream = stream;
        }
    }
}
