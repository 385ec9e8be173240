package app.dashboard.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back key handler for dialog-based fragments.
 * <p>
 * Intercepts the Android back button and forces the host activity
 * to finish when the dialog is active.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final WalletDialogFragment fragment;

    public BackKeyListener(WalletDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key code is checked, not the action. Returning true consumes the key, so the
        // dialog gets no back handling of its own.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            fragment.requireActivity().finish();
            return true;
        }
        return false;
    }
}
