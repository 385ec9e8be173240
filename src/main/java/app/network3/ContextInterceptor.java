/*
 * Base for interceptors that need a Context. It holds the application context through a weak
 * reference so interceptors do not keep it alive, and getContext returns null once that context
 * has been collected.
 */
package app.network3;

import android.content.Context;

import java.lang.ref.WeakReference;

import okhttp3.Interceptor;

public abstract class ContextInterceptor implements Interceptor {

    // weak reference to the application context
    public final WeakReference<Context> contextRef;

    public ContextInterceptor(final Context context) {
        contextRef = new WeakReference<>(context
            .getApplicationContext());
    }

    public final Context getContext() {
        return contextRef.get();
    }

}
