package io.codevo.wallet.common.util;

import android.app.Activity;

/**
 * A message waiting for the home screen. HomeActivity shows the payload once after resume when it
 * is pending and the notifier is enabled, and clears pending either way.
 */
public final class AppNotifier {

    private static final AppNotifier INSTANCE = new AppNotifier();

    public boolean pending;
    public boolean enabled;
    public String payload;

    private AppNotifier() {
    }

    public static AppNotifier getInstance() {
        return INSTANCE;
    }

    public void show(String payload, Activity activity) {
        DialogUtils.showInfoDialog(activity, payload, null);
    }
}
