/*
 * Base fragment that adds navigation, analytics and help content to the location and visibility
 * handling it inherits. Visibility changes report screen views to the tag manager tracker and,
 * when it is configured, to the AppConnect screen tracker, using the class's ScreenName annotation
 * if one is present. requestData fetches help for the screen id returned by getAppConfig, and
 * requestInFlight blocks duplicate requests until MessageCallback clears it. Each location update
 * is also stored on SessionManager.
 */
package io.codevo.wallet.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import app.secure.AppUtils;
import app.state.SessionManager;
import app.wallet.dialog.WalletHelper;
import app.wallet.navigation.AnalyticsConfig;
import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;
import app.wallet.navigation.ScreenName;
import app.wallet.navigation.TagManagerTracker;

import api.services.ServiceManager2;

import helpapi.HelpService;
import helprequest.HelpRequest;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;

import io.codevo.wallet.home.activity.HomeActivity;

import app.deeplink.CardNavigationRoutes;

public abstract class NavigationFragment extends LocationFragment {

    /**
     * Set by requestData and cleared only by MessageCallback, on either a response or a failure.
     */
    public boolean requestInFlight = false;
    public TagManagerTracker tracker;

    /**
     * Requires an attached activity, because getActivity() is used without a null check.
     */
    public final void finishWithTransition() {
        getActivity().finish();
        AppUtils.overrideTransition(getActivity(), 2);
    }

    public final void openHome(AlertDialogFragment fragmentState) {
        getActivity().finish();
        getActivity().overridePendingTransition(2130772011, 2130772013);

        Intent intent = WalletHelper.intentFor(28);
        intent.setClass(getContext(), HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The dialog fragment is passed through the SessionManager singleton, not as an intent
        // extra, and is set before the launch.
        SessionManager.getInstance(getContext()).fragmentState = fragmentState;

        startActivity(intent);
    }

    public final void openHomeScreen() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            HomeActivity.restartHome(activity);
        }
    }

    public final void openHomeAtTab(int section) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, HomeActivity.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The tab index is passed in the SELECTED_INDEX extra.
            intent.putExtra("SELECTED_INDEX", section);

            activity.startActivity(intent);
        }
    }

    /**
     * Created on first use and then cached for the rest of this fragment's life.
     */
    public final TagManagerTracker getTracker() {
        if (tracker == null) {
            tracker = TagManagerTracker.getInstance(getContext());
        }
        return tracker;
    }

    /**
     * Returns null here, which makes requestData do nothing; subclasses override it to turn on
     * help content.
     */
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return null;
    }

    public final void trackEvent(String category, String screen, String action) {
        AnalyticsEvent.EventBuilder2 eventBuilder = AnalyticsEvent.builder(category);
        eventBuilder.screen = screen;
        eventBuilder.action = action;
        sendEvent(eventBuilder.build());
    }

    public final void trackEventWithValue(String category, String screen, String action, String label) {
        AnalyticsEvent.EventBuilder2 eventBuilder = AnalyticsEvent.builder(category);
        eventBuilder.screen = screen;
        eventBuilder.action = action;
        eventBuilder.label = label;
        sendEvent(eventBuilder.build());
    }

    public final void sendEvent(AnalyticsEvent event) {
        AnalyticsTracker tracker = getTracker();
        // The screen name comes from this class's annotation, read through AnalyticsTracker.
        tracker.sendEventWithScreen(event, AnalyticsTracker.getAnnotatedScreenName(getClass()));
    }

    public final void requestData() {
        CardNavigationRoutes.ScreenId screenId = getAppConfig();
        // Example: a second call while the first request is pending sees requestInFlight true and
        // returns without sending.
        if (screenId != null && !requestInFlight) {
            requestInFlight = true;
            HelpRequest request = new HelpRequest();
            request.setCode(screenId.code);
            ServiceManager2 serviceManager = ServiceManager2.getInstance();
            if (serviceManager.helpService == null) {
                serviceManager.helpService = serviceManager.retrofit.create(HelpService.class);
            }
            serviceManager.helpService.getHelpContent(request).enqueue(new MessageCallback(this));
        }
    }

    public final void startActivityWithTransition(Intent intent) {
        // The single-argument call reaches ProcessLifecycleFragment's override, so the launch may
        // wait until the app resumes, while the transition is applied right away.
        super.startActivity(intent);
        AppUtils.overrideTransition(getActivity(), 1);
    }

    public final void startActivityForResultWithTransition(int animation, Intent intent) {
        // The request code is always 10001, and an animation of 0 leaves the default transition in
        // place.
        super.startActivityForResult(intent, 10001);
        if (animation != 0) {
            AppUtils.overrideTransition(getActivity(), animation);
        }
    }

    @Override
    public void onBecameVisible(boolean firstTime) {
        String screenName;
        AnalyticsTracker tracker = getTracker();
        tracker.trackFragment(this, null);

        ScreenName screenNameAnnotation = getClass().getAnnotation(ScreenName.class);
        if (screenNameAnnotation != null) {
            screenName = screenNameAnnotation.value();
        } else {
            screenName = null;
        }

        AppConnect appConnect = AnalyticsConfig.appConnect;
        if (appConnect != null) {
            appConnect.getScreenTracker().viewStarted(new ScreenTrackingAttributes(getClass()
                    .toString(), screenName));
        }

        // Not cleared by onBecameHidden, so it keeps this screen's name until another screen
        // becomes visible.
        AnalyticsConfig.currentScreenName = screenName;
    }

    @Override
    public void onBecameHidden() {
        String screenName;
        ScreenName screenNameAnnotation = getClass().getAnnotation(ScreenName.class);
        if (screenNameAnnotation != null) {
            screenName = screenNameAnnotation.value();
        } else {
            screenName = null;
        }

        AppConnect appConnect = AnalyticsConfig.appConnect;
        if (appConnect != null) {
            appConnect.getScreenTracker().viewStopped(new ScreenTrackingAttributes(getClass()
                    .toString(), screenName));
        }
    }

    @Override
    public void onLocationUpdate(Location location, boolean firstUpdate) {
        super.onLocationUpdate(location, firstUpdate);
        // Stored even when location is null.
        SessionManager.getInstance(getContext()).lastLocation = location;
    }

}
