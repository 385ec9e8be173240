package request;

/** The HTTP methods the app's own connections send; name() is the request method. */
public enum HttpMethod {
    GET,
    POST
}
