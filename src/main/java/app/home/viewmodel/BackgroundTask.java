/*
 * Runs a deferred action chosen by an integer kind on its payload; for kind 0 the payload must be
 * a CampaignTrackingCallback, whose view model is marked loading and has its campaign list read.
 */
package app.home.viewmodel;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.net.MalformedURLException;
import java.net.URL;


public final class BackgroundTask implements Runnable {

    public final int kind;
    public final Object payload;

    public BackgroundTask(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind selects which task the payload belongs to
        switch (this.kind) {
            // Only kind 0 is handled; any other kind makes run do nothing.
            case 0:
                final CampaignTrackingCallback callback = (CampaignTrackingCallback) payload;
                callback.viewModel.isLoading.setValue(true);
                callback.viewModel.campaigns.get();
                break;
        }
    }

}
