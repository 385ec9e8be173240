package app.wallet.navigation;

import I2.B_2;
import I2.b_2;
import I2.i_2;
import I2.j_2;
import I2.n_2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.gtm.zzbx;

import app.login.UserProfile;
import app.session2.AppSession;
import app.state.SessionManager;
import strings.StringChecks;

import io.codevo.wallet.common.util.ConfigProvider;

/**
 * Shared through getInstance, which creates it once from the application context.
 */
public final class TagManagerTracker extends AnalyticsTracker {

    @SuppressLint("StaticFieldLeak")  // holds the application context only
    public static @Nullable
    TagManagerTracker instance;

    /**
     * Without a config that enables analytics, tracker stays null and every send becomes a no-op,
     * even though enabled is true.
     */
    public TagManagerTracker(@NonNull Context context) {
        // Set analytics enabled by default.
        enabled = true;
        if (ConfigProvider.getInstance().config != null &&
                ConfigProvider.getInstance().config.getAnalyticsEnabled() != null &&
                ConfigProvider.getInstance().config.getAnalyticsEnabled()) {
            final j_2 profileSettings = zzbx.zzg(context).zzc();
            i_2 t;
            synchronized (profileSettings) {
                t = new i_2(profileSettings.d);
                t.zzW();
            }
            tracker = t;
            B_2 e = t.e;
            e.a = false;
            long c = e.c;
            i_2 p = e.f;
            // A negative value removes the callback. Zero or positive adds it and registers
            // lifecycle callbacks on the application.
            int i = (c > 0 ? 1 : (c == 0 ? 0 : -1));
            if (i < 0) {
                b_2 h = e.zzp();
                B_2 listItemCallback = p.e;
                h.g.remove(listItemCallback);
            } else {
                b_2 h = e.zzp();
                B_2 listItemCallback = p.e;
                h.g.add(listItemCallback);
                Context applicationContext = h.d.zza();
                if ((applicationContext instanceof Application) &&
                        !h.h) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(new
                            n_2(h));
                    // Setting the flag after registering keeps the lifecycle callbacks from being
                    // registered twice.
                    h.h = true;
                }
            }
            t.a();
            t.a = false;
        }
        // Runs even when no tracker was built, so enabled still follows the session settings.
        updateUserId(context);
    }

    @CheckResult
    public static TagManagerTracker getInstance(@NonNull Context context) {
        // The application context is passed in, so the static field never holds an activity.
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

        // The session's own setting wins; without one, tracking stays enabled.
        if (appSession != null && appSession.getApplicationSettings() != null && appSession.getApplicationSettings().isAnalyticsEnabled() != null) {
            enabled = appSession.getApplicationSettings().isAnalyticsEnabled();
        } else {
            enabled = true;
        }

        final UserProfile profile = sessionProvider.paymentConfig;
        final String userNickname = profile != null ? profile.getNotSensibleUserId() : null;
        // The profile id is preferred; when it is empty the session id is used, and the result may
        // still be null.
        final String userHashedId = StringChecks.isNullOrEmpty(userNickname) ?
                appSession != null ? appSession.getNotSensibleUserId() : userNickname :
                userNickname;
        // The user id is set only when the config enables analytics; the enabled flag is not
        // consulted here.
        if (ConfigProvider.getInstance().config != null &&
                ConfigProvider.getInstance().config.getAnalyticsEnabled() != null &&
                ConfigProvider.getInstance().config.getAnalyticsEnabled()) {
            if (tracker != null) {
                tracker.g("&uid", userHashedId);
            }
        }
    }
}
