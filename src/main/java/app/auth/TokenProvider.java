package app.auth;

/**
 * Marker interface that app.util5.CommonUtilities implements; its callers call no members.
 */
public interface TokenProvider {
}
