/*
 * Another dialog OnClickListener that forwards its stored activity and button to
 * InAppMessageActivity.handleButtonClick. It runs the same path as a regular button click, not a
 * separate dismissal path.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.network.models.AppConnectButton;

final class ButtonDialogDismissListener implements DialogInterface.OnClickListener {

    @NonNull
    final InAppMessageActivity activity;

    @NonNull
    final AppConnectButton button;

    public ButtonDialogDismissListener(@NonNull InAppMessageActivity inAppMessageActivity, @NonNull AppConnectButton appConnectButton) {
        this.activity = inAppMessageActivity;
        this.button = appConnectButton;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing from the dialog itself is read; both arguments go unused.
        InAppMessageActivity.handleButtonClick(this.activity, this.button);
    }
}
