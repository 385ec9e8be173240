/*
 * Declares the one call that starts fetching a push token.
 */
package app.text2;

public interface PushTokenProvider {
    void getPushToken();
}
