/*
 * Exposes a session's token, key bytes, session id and an int from getAtc, all read-only.
 */
package app.session;

public interface SecurePayload {
    String getToken();
    byte[] getKeyBytes();
    String getSessionId();
    int getAtc();
}
