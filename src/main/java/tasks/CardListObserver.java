package tasks;

public interface CardListObserver<TResult> {

    /**
     * Called with the finished task. Each implementation decides by outcome what to forward.
     */
    void onComplete(Task<TResult> task);
}
