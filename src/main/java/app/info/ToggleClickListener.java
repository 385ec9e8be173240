/*
 * Continue-button handler for the home-mode success sheet. It stores its enabled flag in
 * PreferenceStore. Only when the flag is true does it send the after-notification request, with a
 * DispatchCallback holding the sheet.
 */
package app.info;

import android.view.View;

import app.telemetry.DispatchCallback;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.PreferenceStore;

import api.services.ServiceManager2;

public final class ToggleClickListener implements View.OnClickListener {
    public final boolean enabled;
    public final SettingsFragment fragment;

    public ToggleClickListener(SettingsFragment settingsFragment, boolean enabled) {
        this.fragment = settingsFragment;
        this.enabled = enabled;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        settingsFragment.getClass();
        boolean enabled = this.enabled;
        PreferenceStore.putBoolean(30, enabled);
        if (enabled) {
            // The sheet is read at click time, so it is the one buildOptionsSheet last stored.
            AlertDialogFragment alertDialogFragment = settingsFragment.sheet;
            ((retrofit2.Call) ServiceManager2.getInstance().getNotificationService().afterNotification()).enqueue(new DispatchCallback(10, alertDialogFragment));
        }
    }
}
