/*
 * Logging contract with three entry points: leveled events with extras, exceptions, and plain
 * messages.
 */
package app.logging5;

public interface Logger2 {

    void logEvent(int eventLevel, String message, String extras);

    void logException(Throwable th);

    void log(String message);

}
