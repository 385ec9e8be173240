package com.valranix.appconnect.sdk.analytics.state;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the host application's activities: the application is in the foreground while one of
 * them is started, and goes to the background when the last one stops. One tracker per AppConnect
 * instance id.
 */
public final class ApplicationStateTracker implements AppConnectApplicationStateTracker,
        Application.ActivityLifecycleCallbacks {

    public static final int STATE_FOREGROUND = 0;

    public static final int STATE_BACKGROUND = 2;

    public static final int STATE_UNKNOWN = -1;

    private static final Map<String, ApplicationStateTracker> TRACKERS = new HashMap<>();

    private final List<ApplicationStateSubscriber> subscribers = new CopyOnWriteArrayList<>();

    private final Logger logger;

    private int startedActivities;

    private volatile int currentState = STATE_UNKNOWN;

    private volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private ApplicationStateTracker(final Logger logger) {
        this.logger = logger;
    }

    public static synchronized ApplicationStateTracker getInstance(final String instanceId, final Logger logger) {
        ApplicationStateTracker tracker = TRACKERS.get(instanceId);
        if (tracker == null) {
            tracker = new ApplicationStateTracker(logger);
            final Application application = ApplicationContextProvider.getInstance().getApplication();
            if (application != null) {
                application.registerActivityLifecycleCallbacks(tracker);
            }
            TRACKERS.put(instanceId, tracker);
        }
        return tracker;
    }

    @Override
    public int getCurrentState() {
        return currentState;
    }

    @Override
    public void subscribeToApplicationState(final ApplicationStateSubscriber subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    private void changeState(final int newState) {
        if (currentState == newState) {
            return;
        }
        currentState = newState;
        logger.debug("Application state changed to " + newState);
        for (ApplicationStateSubscriber subscriber : subscribers) {
            subscriber.onApplicationStateChanged(newState);
        }
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        startedActivities++;
        changeState(STATE_FOREGROUND);
    }

    @Override
    public void onActivityStopped(final Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
        if (startedActivities == 0 && !activity.isChangingConfigurations()) {
            changeState(STATE_BACKGROUND);
        }
    }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }

    /**
     * @return the resumed activity, or null when none is in front.
     */
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Override
    public void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(final Activity activity) {
    }
}
