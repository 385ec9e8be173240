package app.telemetry;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Manager for applying or removing window-level secure flags (such as
 * {@code FLAG_SECURE}) to activities in order to prevent screenshots and
 * screen recording. Classes register for protection per activity, and the
 * manager adjusts window flags accordingly.
 *
 * <p>This manager supports two approaches:
 * <ul>
 *   <li>Registering/protecting UI via {@code FLAG_SECURE}</li>
 *   <li>Tracking class-level usage to apply global protection to all new activities</li>
 * </ul>
 */
public final class SecureWindowManager {

    // Shared lifecycle tracker component used by this secure window manager
    public final ActivityTracker host;
    // Stores per-activity secure flag state
    public final WeakHashMap activityStates = new WeakHashMap();
    // Tracks globally registered classes using concurrent set to avoid duplicates
    public final Set<Class<?>> registeredClasses = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * Subscribes at construction, so every ActivityDialog event published afterwards gets the
     * global classes applied. Activities opened earlier are covered only when
     * registerClassGlobally walks the tracker.
     */
    public SecureWindowManager(ActivityLifecycleTracker activityTracker,
                        EventBus eventBus) {
        this.host = activityTracker;
        // Listen for new activities to apply global protections automatically
        eventBus.subscribe(null, ActivityDialog.class, new ActivityLifecycleListener());
    }

    /**
     * Runs once per ActivityDialog event. With no global classes it does nothing; otherwise each
     * class is registered on the new activity, which posts FLAG_SECURE once per class.
     */
    public final class ActivityLifecycleListener implements ResultListener {
        @Override
        public final void onResult(Event2 event) {

            ActivityDialog openedEvent = (ActivityDialog) event;
            // For each new opened activity apply global protections if any
            if (!registeredClasses.isEmpty()) {
                Iterator globalProtections = registeredClasses.iterator();
                while (true) {
                    if (!globalProtections.hasNext())
                        break;
                    Class cls = (Class) globalProtections.next();
                    // Apply global protection to the new activity
                    registerClass(openedEvent.activity, cls);
                }
            }
        }
    }

    /**
     * Retrieves a readable component name for logging.
     *
     * @param act activity
     * @return component name string or empty
     */
    public static String componentNameOf(Activity act) {
        // Null yields an empty string, so log lines built from this never throw.
        if (act == null)
            return "";
        return act.getComponentName().toString();
    }

    /**
     * Marks a specific class as requiring protection for a given activity
     * and applies {@code FLAG_SECURE} to the activity's window.
     *
     * @param activity the target activity
     * @param clazz    feature class requesting protection
     */
    public final synchronized void registerClass(Activity activity, Class<?> clazz) {
        // Synchronized because activityStates is a plain WeakHashMap shared by the event listener
        // and the global loops. Exceptions are logged, not thrown, so one activity cannot stop a
        // global loop.
        try {

            if (activity == null) {
                AppLogger.logVerbose("#SFS11#");
                return;
            }
            // Register new state object if activity does not already have one
            if (!activityStates.containsKey(activity))
                activityStates.put(activity, new ActivityWindowState(activity));

            // Entries are keyed weakly by activity: at most one state exists per live activity,
            // and it vanishes once the activity is collected. The null check below covers a lookup
            // that still misses.
            ActivityWindowState windowState = (ActivityWindowState) activityStates.get(activity);

            if (windowState == null) {
                AppLogger.logError("#SFS01#" + componentNameOf(activity), null);
                return;
            }
            // Add class to the set and apply FLAG_SECURE
            windowState.addClass(clazz);
        } catch (Exception e) {
            AppLogger.logError("#SFS02#" + componentNameOf(activity) + e.getMessage(), null);
        }
    }

    /**
     * Removes a class from a given activity's secure class set.
     * If no classes remain, secure flags are cleared from the activity window
     * and the activity's state entry is dropped.
     *
     * @param activity activity from which to unregister
     * @param clazz    class to remove
     */
    public final synchronized void unregisterClass(Activity activity, Class<?> clazz) {
        // An activity with no state is a no-op that is only logged. removeClassGlobally relies on
        // this for activities that never had the class.
        try {
            // Null activity check
            if (activity == null) {
                AppLogger.logVerbose("#SFS12#");
                return;
            }
            // State not found for this activity
            if (!activityStates.containsKey(activity)) {
                AppLogger.logVerbose("#SFS13#" + componentNameOf(activity));
                return;
            }
            ActivityWindowState windowState = (ActivityWindowState) activityStates.get(activity);

            if (windowState == null) {
                AppLogger.logError("#SFS01#" + componentNameOf(activity), null);
                return;
            }
            // Remove requested class from registered list
            windowState.removeClass(clazz);

            // The entry is dropped only when no class remains, so it is kept while others still
            // hold FLAG_SECURE. A later registerClass recreates it.
            if (windowState.classes.isEmpty()) {
                // No classes left: delete state entry
                AppLogger.logVerbose("#SFS03#" + componentNameOf(activity));
                activityStates.remove(activity);
            }
        } catch (Exception e) {
            AppLogger.logError("#SFS02#" + componentNameOf(activity) + e.getMessage(), null);
        }
    }

    /**
     * Registers a class to receive window-level secure protection
     * across all currently open activities.
     *
     * @param clazz feature class that requires protection
     */
    public final void registerClassGlobally(Class<?> clazz) {
        // Current activities are registered before the class joins registeredClasses; after that
        // the event listener covers new ones. This method is not synchronized; each registerClass
        // call takes the lock separately.
        Iterator currentActivities = Collections.unmodifiableSet(((ActivityLifecycleTracker) host).activityStates.keySet()).iterator();

        while (true) {
            if (!currentActivities.hasNext())
                break;
            Activity activity = (Activity) currentActivities.next();
            registerClass(activity, clazz);
        }
        // Track globally registered classes so future activities also get flags
        registeredClasses.add(clazz);
    }

    /**
     * Removes a feature class from the global protection list
     * and unregisters it from all currently active activities.
     *
     * @param clazz class to remove from global protection
     */
    public final void removeClassGlobally(Class<?> clazz) {
        // Mirrors registerClassGlobally. The class is unregistered from every tracked activity
        // first, then removed so newly opened activities no longer get it.
        Iterator activityIterator = Collections.unmodifiableSet(((ActivityLifecycleTracker) host).activityStates.keySet()).iterator();

        while (true) {
            if (!activityIterator.hasNext())
                break;
            Activity activity = (Activity) activityIterator.next();
            unregisterClass(activity, clazz);
        }
        // Remove from global registry so future activities won't include this class
        registeredClasses.remove(clazz);
    }

    /**
     * Holds window security state for a specific activity.
     * Tracks registered classes and applies or removes {@code FLAG_SECURE}
     * based on whether any protected feature is active.
     */
    public static final class ActivityWindowState {
        // Weak reference to avoid memory leaks
        public final WeakReference<Activity> activityRef;
        // Component name for readable logs
        public final String componentName;
        // Set of all classes requesting security for this activity
        public final Set<Class<?>> classes = Collections.newSetFromMap(new ConcurrentHashMap<>());

        /**
         * Only a weak reference is kept, so this state never keeps the activity alive. The
         * component name is copied now so logs can still name it after collection.
         */
        public ActivityWindowState(Activity activity) {
            activityRef = new WeakReference<>(activity);
            componentName = activity.getComponentName().toString();
        }

        /**
         * Adds a class and ensures the activity is protected with FLAG_SECURE.
         *
         * @param clazz class requesting secure protection
         */
        public final void addClass(Class<?> clazz) {

            // The class is recorded before the activity and window checks, so the set reflects the
            // request even when the flag cannot be applied.
            classes.add(clazz);
            Activity activity = (Activity) activityRef.get();

            if (activity == null) {
                AppLogger.logError("#SFS04#" + componentName, null);
                return;
            }
            // Retrieve the window from the activity
            Window window = activity.getWindow();

            if (window == null) {
                AppLogger.logError("#SFS05#" + componentName, null);
                return;
            }

            AppLogger.logVerbose("#SFS06#" + componentName);

            // The flag change is posted to the main looper, so the window is touched on the UI
            // thread whatever thread called. It takes effect after this method returns.
            final Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable r = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Add FLAG_SECURE to prevent screenshots and screen recording
                        window.addFlags(8192);
                    } catch (Exception e) {
                        AppLogger.logError("#SFS02#" + componentName + e.getMessage(), null);
                    }
                }
            };

            mainHandler.post(r);
        }

        /**
         * Removes a class and clears FLAG_SECURE if no classes remain for the activity.
         *
         * @param clazz class to remove
         */
        public final void removeClass(Class<?> clazz) {

            // Removing a class that was never added leaves the set unchanged. The flag is cleared
            // only once the set is empty.
            classes.remove(clazz);

            if (!classes.isEmpty()) {
                AppLogger.logVerbose("#SFS07#" + componentName);
                // Still protected by other classes
                return;
            }

            Activity activity = (Activity) activityRef.get();

            if (activity == null) {
                AppLogger.logError("#SFS08#" + componentName, null);
                return;
            }
            // Retrieve the window from the activity
            Window window = activity.getWindow();

            if (window == null) {
                AppLogger.logError("#SFS09#" + componentName, null);
                return;
            }

            AppLogger.logVerbose("#SFS10#" + componentName);

            // Posted to the main looper like addClass, so a clear and a later add run in the order
            // they were posted.
            final Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable r = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Remove FLAG_SECURE, allowing screen capture again
                        window.clearFlags(8192);
                    } catch (Exception e) {
                        AppLogger.logError("#SFS02#" + componentName + e.getMessage(), null);
                    }
                }
            };

            mainHandler.post(r);
        }
    }


}
