package app.ralnozo;

import android.content.Intent;
import android.view.View;

import app.state.SessionManager;
import com.valranix.appconnect.sdk.AppConnectInternal;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.ralnozo.activity.RalnoZoActivity;

/**
 * OK button of the account-link dialog that the sign-up screen shows once the game user id has
 * arrived: the same step as AgreementFragment's OpenRalnoZoFromDialogListener (the game flag is set,
 * then the game activity is started from the dialog).
 */
public final class OpenGameClickListener implements View.OnClickListener {
    private final RalnoZoSignUpFragment owner;
    private final AlertDialogFragment dialog;

    public OpenGameClickListener(RalnoZoSignUpFragment owner, AlertDialogFragment dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        SessionManager.getInstance(owner.getContext()).ralnoZoActive = Boolean.TRUE;
        dialog.startActivity(new Intent(dialog.getActivity(), RalnoZoActivity.class));
    }
}
