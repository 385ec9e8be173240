/*
 * Runnable that pushes a prepared alert sheet onto its settings fragment as a child.
 * SettingsFragment posts it to its root view, so the push runs on a later pass of the UI loop.
 */
package app.info;

import io.codevo.wallet.common.fragment.AlertDialogFragment;

public final class DelayedShow implements Runnable {
    public final SettingsFragment fragment;
    public final AlertDialogFragment sheet;

    public DelayedShow(SettingsFragment settingsFragment, AlertDialogFragment alertDialogFragment) {
        this.fragment = settingsFragment;
        this.sheet = alertDialogFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.pushChild(this.sheet);
    }
}
