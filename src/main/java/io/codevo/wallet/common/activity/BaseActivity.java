/*
 * Base for the app's screens: it applies the theme, a fixed tr-TR locale and portrait orientation
 * while the activity is created, and shows a SimpleFragment in the fragment container whenever the
 * shared ActiveRequestState or this activity's own loadingState reports true. On resume it sends a
 * screen view for the class's annotated screen name and may restart the app at the splash screen
 * when the session is missing or stale. Window FLAG_SECURE is set on pause and focus loss and
 * cleared on resume and focus gain, unless OctopusSdk is enabled. Intents seen in onStart and
 * onNewIntent advance pending route steps tied to a navigation task id.
 */
package io.codevo.wallet.common.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;
import app.wallet.navigation.TagManagerTracker;
import app.secure.AppUtils;
import app.log3.ErrorLogger;
import app.octopus.OctopusSdk;
import app.state.ActiveRequestState;
import app.state.SessionManager;
import app.state.ThemeManager;

import io.codevo.wallet.common.fragment.SimpleFragment;
import io.codevo.wallet.common.util.AnomalyHandler;
import io.codevo.wallet.common.util.LocaleUtil;
import io.codevo.wallet.common.util.ThemeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import livedata.AnyTrueLiveData;
import app.deeplink.BaseAction;
import app.deeplink.FlowController;
import app.deeplink.RoutesHolder;

public abstract class BaseActivity extends CommonBaseActivity {
    /**
     * Records whether the loading fragment was last shown or removed.
     */
    public boolean contentVisible = false;
    /**
     * Created in onCreate; show and hide both dereference it, so they must not run before
     * onCreate.
     */
    public SimpleFragment contentFragment;
    /**
     * Both flags are final and true, so the progress observer always toggles the fragment and
     * onBackPressed always takes the intercepting branch.
     */
    public final boolean fragmentsEnabled = true;
    public final boolean interceptBack = true;
    /**
     * Activity-local loading flag, combined with the shared request state; posting true here shows
     * the loading fragment even with no shared request running.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> loadingState = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Filled lazily by trackScreen on first use.
     */
    public TagManagerTracker screenTracker;
    /**
     * Set before onCreate by screens that draw a gradient under the status bar.
     */
    public boolean isGradientStatusBarColor = false;

    public final void hideContentFragment() {
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Removed rather than hidden, so the next show re-adds it through the isAdded check;
        // commitNow applies the change at once, so contentVisible matches the fragment when the
        // method returns.
        transaction.remove(this.contentFragment);
        transaction.commitNow();
        this.contentVisible = false;
    }

    public final void showContentFragment() {
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is added only when it is not added yet. Otherwise it is only made visible.
        if (!this.contentFragment.isAdded()) {
            transaction.add(getFragmentContainerId(), this.contentFragment, null);
        }
        transaction.show(this.contentFragment);
        transaction.commitNow();
        this.contentVisible = true;
    }

    public int getEnterAnimation() {
        return 0;
    }

    public int getExitAnimation() {
        return 0;
    }

    /**
     * By default the loading fragment sits in the window's content root;
     * AbstractNavigationActivity redirects it to its toolbar container.
     */
    public int getFragmentContainerId() {
        return android.R.id.content;
    }

    // Back presses are ignored while a request is running.
    @Override
    public final void onBackPressed() {
        // A null value, meaning nothing has been posted yet, counts as not loading.
        Boolean value = ActiveRequestState.getInstance().stateLiveData.getValue();
        if (this.interceptBack) {
            boolean loading = value != null && value;
            if (!loading) {
                finishWithAnimation();
                return;
            }
            return;
        }
        finishWithAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Theme and locale are set before super.onCreate so they are in place when the window and
        // views are created.
        ThemeUtils.applyTheme(this, ThemeManager.getInstance().region);
        LocaleUtil.setLocale(this, new Locale("tr", "TR"));
        super.onCreate(savedInstanceState);
        // CommonBaseActivity may drop it when orientation is locked.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A new instance on each creation, so after recreation this field no longer points at an
        // earlier instance.
        this.contentFragment = new SimpleFragment();
        // The observer is bound to this activity's lifecycle, so it only receives values while the
        // activity is started and is removed on destroy.
        AnyTrueLiveData progressHandler = new AnyTrueLiveData(Arrays.asList(new LiveData[]{ActiveRequestState.getInstance().stateLiveData, this.loadingState}));
        progressHandler.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                Boolean loading = (Boolean) obj;
                BaseActivity baseActivity = BaseActivity.this;
                // A null emission leaves the loading fragment as it is.
                if (baseActivity.fragmentsEnabled && loading != null) {
                    if (loading.booleanValue()) {
                        baseActivity.showContentFragment();
                    } else {
                        baseActivity.hideContentFragment();
                    }
                }
            }
        });
        AnomalyHandler.showAnomalyDialog(this, (ArrayList) SessionManager.pendingItems);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers intents delivered to an existing instance; onStart covers the intent the activity
        // holds when it starts.
        handleNavigationTask(intent);
    }

    @Override
    public void onPause() {
        // FLAG_SECURE keeps the window out of screenshots and the recent-apps preview while
        // paused; the whole toggle is skipped when OctopusSdk is enabled.
        if (!OctopusSdk.getInstance().isEnabled() && getWindow() != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!OctopusSdk.getInstance().isEnabled() && getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        AnalyticsTracker tracker = TagManagerTracker.getInstance(this);
        Class activityClass = getClass();
        // Classes without the screen-name annotation get null here and send no screen view.
        String screenName = AnalyticsTracker.getAnnotatedScreenName(activityClass);
        if (screenName != null) {
            tracker.sendScreenView(screenName, activityClass.getSimpleName());
        }
        SessionManager instance = SessionManager.getInstance(this);
        // Restart from the splash screen when there is no session or it is older than 615 seconds.
        if ((instance.cardProvider == null || SystemClock.uptimeMillis() - instance.requestCounter.get() > 615000L) && !instance.timeoutCheckDisabled) {
            forwardToSplashScreen();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the current intent's task id is checked again each time the
        // activity returns to the foreground.
        handleNavigationTask(getIntent());
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Mirrors the pause and resume toggling: focus loss sets the flag, focus gain clears it.
        if (!hasFocus) {
            if (!OctopusSdk.getInstance().isEnabled() && getWindow() != null) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        } else if (!OctopusSdk.getInstance().isEnabled() && getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
        // The override follows the start call so it applies to the transition just requested; 0
        // skips it.
        int enterAnimation = getEnterAnimation();
        if (enterAnimation != 0) {
            AppUtils.overrideTransition(this, enterAnimation);
        }
    }

    public final void forwardToSplashScreen() {
        try {
            Intent intent = new Intent(this, SplashScreenActivity.class);
            // NEW_TASK with CLEAR_TASK starts the splash screen in a fresh task, and
            // finishAffinity closes this task's remaining activities so back cannot return to
            // them; any failure is logged, not thrown.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finishAffinity();
        } catch (Exception e) {
            ErrorLogger.logError("BaseActivity", "Exception in forwardToSplashScreen", e);
        }
    }

    // Runs the pending route steps that wait for the task id carried by the intent.
    public final void handleNavigationTask(Intent intent) {
        if (intent.hasExtra("key_navigation_task_id")) {
            // A value under this key must be a UUID, or the cast throws ClassCastException.
            UUID taskId = (UUID) intent.getSerializableExtra("key_navigation_task_id");
            // Loops over a copy, so changes that advance makes to pendingRoutes do not affect this
            // loop.
            for (FlowController tasks : new ArrayList<>(RoutesHolder.pendingRoutes)) {
                Integer index = tasks.indexByTaskId.get(taskId);
                // Controllers without this task id give null and are skipped; e.g. a step at index
                // 1 is skipped when minimumIndex is 2.
                if (index != null && tasks.minimumIndex <= index.intValue()) {
                    tasks.handlersByIndex.get(index).advance(this);
                }
            }
        }
    }

    public void finishWithAnimation() {
        // Default back handling pops the fragment back stack or finishes the activity; a non-zero
        // exit animation is then applied.
        super.onBackPressed();
        int exitAnimation = getExitAnimation();
        if (exitAnimation != 0) {
            AppUtils.overrideTransition(this, exitAnimation);
        }
    }

    public final void trackScreen(AnalyticsEvent event) {
        if (this.screenTracker == null) {
            this.screenTracker = TagManagerTracker.getInstance(this);
        }
        AnalyticsTracker tracker = this.screenTracker;
        // The annotated screen name may be null and is passed on as is.
        tracker.sendEventWithScreen(event, AnalyticsTracker.getAnnotatedScreenName(getClass()));
    }
}
