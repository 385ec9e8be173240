/*
 * Callback interface with one method that receives a boolean success flag.
 */
package app.callbacks2;

public interface LoadResultListener {
    void handleLoadResult(boolean isSuccessful);
}
