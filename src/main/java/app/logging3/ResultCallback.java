/*
 * Receives whether an asynchronous log upload succeeded.
 */
package app.logging3;

public interface ResultCallback {
    void onResult(boolean success);
}
