/*
 * Receives a loaded item list and routes it by the application's current activity. During the
 * splash screen the list is only stored in SessionManager.pendingItems. On a BaseActivity it is
 * stored and an anomaly dialog is shown at once. For any other activity, or none, the list is
 * dropped.
 */
package app.ixdalia;

import android.app.Activity;

import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.activity.SplashScreenActivity;
import io.codevo.wallet.common.util.AnomalyHandler;

import java.util.ArrayList;

import app.callback.ListCallback;
import app.state.SessionManager;

public final class ForegroundListUpdater implements ListCallback {

    public final WalletApplication application;

    public ForegroundListUpdater(WalletApplication application) {
        this.application = application;
    }

    @Override
    public final void onItemsLoaded(ArrayList items) {
        Activity currentActivity = application.currentActivity;

        // While splashing, only store the items; the dialog is shown later
        if (currentActivity instanceof SplashScreenActivity) {
            SessionManager.pendingItems = items;
            return;
        }
        // This check runs after the splash case, so a splash screen never reaches the dialog, even
        // if it is also a BaseActivity.
        if (currentActivity instanceof BaseActivity) {
            SessionManager.pendingItems = items;
            AnomalyHandler.showAnomalyDialog(currentActivity, items);
        }
    }
}
