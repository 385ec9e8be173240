/*
 * Okay-button handler for the success dialog. It keeps the dual-SIM flag, the dialog and the
 * session state given at construction, and on click hands them to LoginHelper.
 */
package valnevel.ui;

import app.session2.SessionState;

import android.view.View;

import app.ui.common.DebouncedClickListener;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.login.utilities.LoginHelper;

public final class ConfirmClickListener extends DebouncedClickListener {

    public final Boolean isDualSim;
    public final AlertDialogFragment dialog;
    public final SessionState result;

    public ConfirmClickListener(Boolean isDualSim, AlertDialogFragment dialog, SessionState result) {
        this.isDualSim = isDualSim;
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public final void onDebouncedClick(View v) {
        // Saving runs before navigation, and both calls receive the same dialog and SessionState.
        LoginHelper.saveUserSession(dialog, result);
        LoginHelper.navigateByResponse(dialog, result, isDualSim);
    }
}
