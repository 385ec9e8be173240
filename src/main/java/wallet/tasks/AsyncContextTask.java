/*
 * Adapts AsyncTask so subclasses supply runInBackground for the worker thread and handleResult for
 * the main thread.
 */
package wallet.tasks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

public abstract class AsyncContextTask<T> extends AsyncTask<Void, Void, T> {

    @SuppressLint("StaticFieldLeak")
    public Context appContext;

    public AsyncContextTask(Context context) {
        if(context != null) {
            // Keeps the application context rather than the one passed; a null context leaves
            // appContext null.
            appContext = context.getApplicationContext();
        }
    }

    public abstract T runInBackground();

    @Override
    public final T doInBackground(Void ... params) {
        return runInBackground();
    }

    public abstract void handleResult(T result);

    @Override
    public final void onPostExecute(T result) {
        handleResult(result);
        // Cleared after handleResult, so a finished task no longer holds the context.
        appContext = null;
    }

}
