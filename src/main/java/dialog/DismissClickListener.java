/*
 * Click handler for the dialog's submit button: it records the click event, then dismisses the
 * dialog held by the given DialogFactory if that dialog is not null.
 */
package dialog;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import androidx.appcompat.app.AppCompatDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final DialogFactory dialog;

    public DismissClickListener(DialogFactory dialogFactory) {
        this.dialog = dialogFactory;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        AppCompatDialog appCompatDialog = this.dialog.dialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
    }
}
