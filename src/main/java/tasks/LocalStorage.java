/*
 * Observer that, for every finished task, posts an ActiveStateReducer built from itself and the
 * task to its executor; the task collection and the ProfileSettings are held as public fields
 * alongside.
 */
package tasks;

import app.tasks2.ActiveStateReducer;

import java.util.concurrent.Executor;

public final class LocalStorage<TResult, TContinuationResult> implements CardListObserver<TResult> {
    public final Executor executor;
    public final TaskCollection taskCollection;
    public final ProfileSettings<TContinuationResult> profileSettings;

    /**
     * The constructor takes a MainThreadExecutor specifically, so the runnable is always posted to
     * the main looper's thread.
     */
    public LocalStorage(TaskExecutors.MainThreadExecutor executor, TaskCollection taskCollection, ProfileSettings profileSettings) {
        this.executor = executor;
        this.taskCollection = taskCollection;
        this.profileSettings = profileSettings;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        executor.execute(new ActiveStateReducer(this, task, 5, false));
    }
}
