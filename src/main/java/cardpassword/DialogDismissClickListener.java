/*
 * Button handler on the CardSelectionFragment success dialog that starts the login activity.
 */
package cardpassword;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.login.utilities.LoginHelper;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialogFragment dialog;

    public DialogDismissClickListener(AlertDialogFragment alertDialogFragment) {
        this.dialog = alertDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        // Uses the dialog's own activity as the context, so the dialog must still be attached or
        // getActivity returns null.
        LoginHelper.startLoginActivity(this.dialog.getActivity(), true, null);
    }
}
