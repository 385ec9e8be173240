package io.codevo.wallet.common.util;

import android.app.Activity;

import java.util.ArrayList;

import app.callback.DataSource;
import app.util.EmptyChecker;
import app.state.SessionManager;

/**
 * Shows the security anomalies the device check reported (each item's data is one message) once,
 * on the screen that is in front; they are shown and then dropped from the session.
 */
public final class AnomalyHandler {

    private AnomalyHandler() {
    }

    /** Nothing is shown for a null or empty list or a closing screen. */
    public static void showAnomalyDialog(Activity activity, ArrayList<DataSource> items) {
        if (items == null || items.isEmpty() || !DialogUtils.isActivityAlive(activity)) {
            return;
        }
        StringBuilder message = new StringBuilder();
        for (DataSource item : items) {
            if (item != null && EmptyChecker.isNotEmpty(item.getData())) {
                if (message.length() > 0) {
                    message.append('\n');
                }
                message.append(item.getData());
            }
        }
        // Dropped before showing, so the next screen does not show the same anomalies again.
        SessionManager.pendingItems = null;
        if (message.length() > 0) {
            DialogUtils.showInfoDialog(activity, message.toString(), null);
        }
    }

}
