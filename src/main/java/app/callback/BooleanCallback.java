/*
 * Callback that receives a single boolean result through onResult.
 */
package app.callback;

public interface BooleanCallback {
    void onResult(boolean value);
}
