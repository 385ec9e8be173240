/*
 * Sends analytics hits to a Google Analytics Tracker that subclasses set. sendEvent and
 * sendEventWithScreen turn an AnalyticsEvent into an event hit. trackFragment works out a screen
 * name for a fragment and passes it to sendScreenView, which sends a screen-view hit. Every send
 * needs enabled to be true, a non-null tracker, and an app config that is either absent or has its
 * Google Analytics flag set to true.
 */
package app.wallet.navigation;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ixdalia.CryptoStringHelper;
import app.util.EmptyChecker;

import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.ConfigProvider;

import java.util.HashMap;
import java.util.Map;

public abstract class AnalyticsTracker {
    public boolean enabled;
    public Tracker tracker;

    /**
     * Returns the value of a runtime ScreenName annotation on the class, or null when the class
     * has none.
     */
    public static String getAnnotatedScreenName(Class screenClass) {
        ScreenName screenNameAnnotation = (ScreenName) screenClass.getAnnotation(ScreenName.class);
        return screenNameAnnotation != null ? screenNameAnnotation.value() : null;
    }

    public final void sendEvent(@NonNull AnalyticsEvent builtAnalyticsEvent) {
        // An empty override means the event's own screen field is used.
        sendEventWithScreen(builtAnalyticsEvent, "");
    }

    public final void sendEventWithScreen(@NonNull AnalyticsEvent builtAnalyticsEvent, String string) {
        Bundle bundle =  new Bundle();
        bundle.putString("screen", EmptyChecker.isNotEmpty(string)?string: builtAnalyticsEvent.screen);
        bundle.putString("action", builtAnalyticsEvent.action);
        if( builtAnalyticsEvent.params != null){
            for (Map.Entry<String, String> entry : builtAnalyticsEvent.params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }

        // A null config counts as allowed; a config whose flag is null or false blocks the hit.
        if (enabled) {
            if (ConfigProvider.getInstance().config == null ||
                    (ConfigProvider.getInstance().config.getGoogleAnalyticsEnabled() != null &&
                            ConfigProvider.getInstance().config.getGoogleAnalyticsEnabled())) {
                if (tracker != null) {
                    final HitBuilders.HitBuilder builder = new HitBuilders.EventBuilder();
                    builder.set("&t", "event");
                    builder.set("&ec", builtAnalyticsEvent.category);
                    builder.set("&ea", builtAnalyticsEvent.action);
                    builder.set("&el", builtAnalyticsEvent.label);
                    // A non-empty override string wins over the event's screen; with "" or null,
                    // the event's screen is sent, and it may be null.
                    builder.set("screen", !EmptyChecker.isNotEmpty(string) ? builtAnalyticsEvent.screen : string);
                    if (builtAnalyticsEvent.params != null) {
                        // Parameters are applied last, so a parameter keyed "screen" or "&ea"
                        // replaces the value set above.
                        Map<String, String> params = new HashMap<>(builtAnalyticsEvent.params);
                        builder.setAll(params);
                    }
                    tracker.send(builder.build());
                }
            }
        }
    }

    public final void trackFragment(Fragment fragment, String screen) {
        fragment.getActivity();
        final Class fragmentClass = fragment.getClass();

        // With no explicit name and no ScreenName annotation, screen stays null and nothing is
        // sent.
        if (screen == null) {
            // Use the annotation value.
            screen = getAnnotatedScreenName(fragmentClass);
        }

        if (screen != null) {
            if (fragment instanceof AlertDialogFragment) {
                AlertDialogFragment dialogFragment = (AlertDialogFragment) fragment;
                Integer titleRes = dialogFragment.titleRes;
                CharSequence message = dialogFragment.getMessage();

                // For alert dialogs the title resource wins over the message: the title string
                // gets " / Sonuç" appended. Without a title, the message text and the same suffix
                // are passed to CryptoStringHelper.concat. A dialog with neither keeps the name
                // already resolved.
                if (titleRes != null) {
                    screen = WalletApplication.getInstance().getApplicationContext().getString(titleRes) + " / " + "Sonuç";
                } else if (message != null) {
                    screen = CryptoStringHelper.concat(message.toString(),  " / " + "Sonuç");
                }
            }

            // The fragment's simple class name only has to be non-empty to pass the check in
            // sendScreenView; it is not put into the hit.
            sendScreenView(screen, fragmentClass.getSimpleName());
        }
    }

    public final void sendScreenView(String screenName, String activityName) {
        if (!enabled) {
            return;
        }

        // Both names must be non-empty, but only screenName reaches the hit, as "&cd".
        if (!EmptyChecker.isNotEmpty(screenName) || !EmptyChecker.isNotEmpty(activityName)) {
            return;
        }

        if (enabled) {
            if (ConfigProvider.getInstance().config == null ||
                    (ConfigProvider.getInstance().config.getGoogleAnalyticsEnabled() != null &&
                            ConfigProvider.getInstance().config.getGoogleAnalyticsEnabled())) {
                if (tracker != null) {
                    final HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
                    builder.set("&t", "screenview");
                    String screen = screenName;
                    builder.set("&cd", screen);
                    tracker.send(builder.build());
                }
            }
        }
    }
}
