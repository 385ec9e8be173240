package app.network3;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import tracking.AnalyticsTracker;

public abstract class BaseInterceptor extends ContextInterceptor {

    public WeakReference<AnalyticsTracker> dialogRef = new WeakReference<AnalyticsTracker>(null);

    public BaseInterceptor(Context context) {
        super(context);
    }

    /**
     * Resolves the tracker lazily and holds it only weakly. This returns null once the context is
     * gone, so callers must check for null.
     */
    public final AnalyticsTracker getDialog() {
        if (dialogRef.get() == null) {
            Context context = getContext();
            if (context != null) {
                AnalyticsTracker analyticsTrackerInstance = AnalyticsTracker.getInstance(context);
                dialogRef = new WeakReference<AnalyticsTracker>(analyticsTrackerInstance);
            }
        }
        return dialogRef.get();
    }

    /**
     * If no tracker can be obtained, the intent is dropped without notice.
     */
    public final void dispatch(Intent intent) {
        AnalyticsTracker analyticsTracker = getDialog();
        if (analyticsTracker != null) {
            analyticsTracker.track(intent);

            intent.toString();
        }
    }
}
