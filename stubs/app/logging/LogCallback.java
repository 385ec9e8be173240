/*
 * Part of the Seal MFA SDK stand-in (see io.codevo.sealmfa.CipherOps): the logger interface the app
 * hands to the SDK's configuration builder.
 */
package app.logging;

public interface LogCallback {

    void onEvent(int eventType, String key, String value);

    void onError(Throwable throwable);

    void log(String message);
}
