/*
 * Callback receiving the exception of a failed task.
 */
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
