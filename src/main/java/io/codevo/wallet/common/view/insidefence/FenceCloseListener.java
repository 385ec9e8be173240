/*
 * Handles a tap on the inside-fence close button: it records the click, clears the host fragment's
 * fenceShown flag and asks the fragment to hide the view. The fragment is reached through the
 * view's listener, which must be an InsideFenceCallback.
 */
package io.codevo.wallet.common.view.insidefence;

import app.campaign.GeofenceFragment;
import app.campaign.InsideFenceCallback;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Dismisses the inside-fence view when clicked.
 */
public final class FenceCloseListener implements View.OnClickListener {
    public final InsideFenceView fenceView;

    public FenceCloseListener(InsideFenceView fenceView) {
        this.fenceView = fenceView;
    }

    @Override
    public final void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        GeofenceFragment geofenceFragment = ((InsideFenceCallback)this.fenceView.listener).fragment;
        geofenceFragment.fenceShown = false;
        geofenceFragment.hideInsideFence();
    }
}
