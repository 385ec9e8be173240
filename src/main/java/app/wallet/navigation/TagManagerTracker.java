/*
 * A singleton AnalyticsTracker backed by a Google Analytics Tracker. The constructor creates the
 * tracker only when the app config exists and has its Google Analytics flag set. It then calls
 * updateUserId, which recomputes enabled from session settings and attaches a user id to the
 * tracker. Without a tracker, every send inherited from AnalyticsTracker does nothing.
 */
package app.wallet.navigation;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import app.login.UserProfile;
import app.session2.AppSession;
import app.state.SessionManager;
import app.util.EmptyChecker;

import io.codevo.wallet.common.util.ConfigProvider;

public final class TagManagerTracker extends AnalyticsTracker {

    @SuppressLint("StaticFieldLeak")  // holds the application context only
    public static @Nullable
    TagManagerTracker instance;

    public TagManagerTracker(@NonNull Context context) {
        // Set analytics enabled by default.
        enabled = true;
        // Stricter than the send checks: a null config leaves tracker null here, so hits are
        // dropped even though the send methods would allow them.
        if (ConfigProvider.getInstance().config != null &&
                ConfigProvider.getInstance().config.getGoogleAnalyticsEnabled() != null &&
                ConfigProvider.getInstance().config.getGoogleAnalyticsEnabled()) {
            final GoogleAnalytics profileSettings = GoogleAnalytics.getInstance(context);
            Tracker t = profileSettings.newTracker(0);
            tracker = t;
            // Activities are not tracked automatically; screens are sent through sendScreenView.
            t.enableAutoActivityTracking(false);
        }
        // Runs after the default above, so session settings can turn enabled off.
        updateUserId(context);
    }

    @CheckResult
    public static TagManagerTracker getInstance(@NonNull Context context) {
        // Double-checked locking builds the instance once from the application context; the
        // context passed to later calls is ignored.
        if (instance == null) {
            synchronized (TagManagerTracker.class) {
                if (instance == null) {
                    instance = new TagManagerTracker(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void updateUserId(@NonNull Context appContext) {
        final SessionManager sessionProvider = SessionManager.getInstance(appContext);
        final AppSession appSession = sessionProvider.cardProvider;

        // enabled follows the session's gaEnabled setting when present and otherwise falls back to
        // true.
        if (appSession != null && appSession.getApplicationSettings() != null && appSession.getApplicationSettings().getGaEnabled() != null) {
            enabled = appSession.getApplicationSettings().getGaEnabled();
        } else {
            enabled = true;
        }

        final UserProfile profile = sessionProvider.paymentConfig;
        final String userNickname = profile != null ? profile.getNotSensibleUserId() : null;
        // Prefers the profile's id; when that is null or empty the session's id is used, and with
        // no session the profile value is kept, which may be null or empty.
        final String userHashedId = EmptyChecker.isNullOrEmpty(userNickname) ?
                appSession != null ? appSession.getNotSensibleUserId() : userNickname :
                userNickname;
        // "&uid" is set only under the same config check as tracker creation, and only when a
        // tracker exists.
        if (ConfigProvider.getInstance().config != null &&
                ConfigProvider.getInstance().config.getGoogleAnalyticsEnabled() != null &&
                ConfigProvider.getInstance().config.getGoogleAnalyticsEnabled()) {
            if (tracker != null) {
                tracker.set("&uid", userHashedId);
            }
        }
    }
}
