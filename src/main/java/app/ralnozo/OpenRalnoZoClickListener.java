/*
 * Close-button listener for the account-created dialog shown on a successful createApplication. It
 * passes the click to AppConnectInternal, sets SessionManager's ralnoZoActive to TRUE, then starts
 * RalnoZoActivity from the dialog.
 */
package app.ralnozo;

import android.content.Intent;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.state.SessionManager;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.ralnozo.activity.RalnoZoActivity;

public final class OpenRalnoZoClickListener implements View.OnClickListener {
    private final AgreementFragment owner;
    private final AlertDialogFragment dialog;

    OpenRalnoZoClickListener(AgreementFragment owner,AlertDialogFragment dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        // The owner is used only as the SessionManager context, while the dialog's activity serves
        // as the Intent's context.
        SessionManager.getInstance(owner.getContext()).ralnoZoActive = Boolean.TRUE;
        dialog.startActivity(new Intent(dialog.getActivity(), RalnoZoActivity.class));
    }
}
