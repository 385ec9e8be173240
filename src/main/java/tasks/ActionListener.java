/*
 * Callback that receives the result value of a successful task.
 */
package tasks;

public interface ActionListener<TResult> {
    void onSuccess(TResult tResult);
}
