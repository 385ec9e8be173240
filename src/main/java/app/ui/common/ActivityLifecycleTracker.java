package app.ui.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.login.utilities.LoginHelper;

import java.lang.ref.WeakReference;

/**
 * Lifecycle callback handler that counts the live activities and remembers the resumed one.
 */

public final class ActivityLifecycleTracker
        implements Application.ActivityLifecycleCallbacks
{

    /**
     * Must be assigned before the first activity resumes, because onActivityResumed writes through
     * it.
     */
    public static WalletApplication application;

    public static ActivityLifecycleTracker instance;

    /**
     * Created activities minus destroyed ones; it reaches zero only after every created activity
     * is destroyed.
     */
    public int startedCount;


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        startedCount++;
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        new WeakReference<>(activity);
        // Remember the currently resumed Activity.
        application.currentActivity = (activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        startedCount--;
        if (application != null && application.currentActivity == activity) {
            application.currentActivity = null;
        }
        // Start and stop callbacks leave the count alone, so logout runs only when the last
        // activity is destroyed outside a configuration change.
        if (startedCount == 0 && !activity.isChangingConfigurations()) {
            LoginHelper.logout(new LockOnBackgroundTask());
        }
    }

}
