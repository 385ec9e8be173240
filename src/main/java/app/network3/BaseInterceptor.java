/*
 * Base for interceptors that report events to the UI as local broadcasts: subclasses call
 * dispatch, which sends the intent through a LocalBroadcastManager fetched lazily from the context
 * that ContextInterceptor supplies, and held only weakly.
 */
package app.network3;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class BaseInterceptor extends ContextInterceptor {

    public WeakReference<LocalBroadcastManager> dialogRef = new WeakReference<LocalBroadcastManager>(null);

    public BaseInterceptor(Context context) {
        super(context);
    }

    /**
     * Rebuilds the weak reference whenever it has been cleared, and returns null when no context
     * is available.
     */
    public final LocalBroadcastManager getDialog() {
        if (dialogRef.get() == null) {
            Context context = getContext();
            if (context != null) {
                LocalBroadcastManager analyticsTrackerInstance = LocalBroadcastManager.getInstance(context);
                dialogRef = new WeakReference<LocalBroadcastManager>(analyticsTrackerInstance);
            }
        }
        return dialogRef.get();
    }

    public final void dispatch(Intent intent) {
        LocalBroadcastManager analyticsTracker = getDialog();
        if (analyticsTracker != null) {
            analyticsTracker.sendBroadcast(intent);

            intent.toString();
        }
    }
}
