package app.util5;

/**
 * Marker interface of the app's cipher helper; its callers call no members.
 */
public interface CipherHelper {
}
