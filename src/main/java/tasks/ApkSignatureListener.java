/*
 * Callback handed the finished task itself, whatever its outcome.
 */
package tasks;

public interface ApkSignatureListener<TResult> {
    void onComplete(Task<TResult> task);
}
