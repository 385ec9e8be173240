package app.feature;

import android.content.Context;

import app.state.SessionManager;

/**
 * The AR boost feature (process 10657, CardNavigationRoutes.ScreenId.ARBOOST), whose device
 * permission row the profile screen shows only when the feature is open to the user: like the
 * other profile rows (ADE, RALNOZO) it is open when the session's whitelist names it.
 */
public final class PermissionFeature {
    public static PermissionFeature instance;

    public static PermissionFeature getInstance() {
        if (instance == null) {
            instance = new PermissionFeature();
        }
        return instance;
    }

    public final boolean isAvailable(Context context) {
        return SessionManager.getInstance(context).isWhitelisted("ARBOOST");
    }
}
