package app.auth;

/**
 * Marker interface of the app's cipher helper; its callers call no members.
 */
public interface TokenProvider {
}
