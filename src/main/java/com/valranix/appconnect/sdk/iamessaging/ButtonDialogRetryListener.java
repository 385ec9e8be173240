/*
 * A dialog OnClickListener bound to one activity and button. Every press routes them into
 * InAppMessageActivity.handleButtonClick, which is the same handling the other two dialog
 * listeners trigger.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.network.models.AppConnectButton;

final class ButtonDialogRetryListener implements DialogInterface.OnClickListener {

    @NonNull
    final InAppMessageActivity activity;

    @NonNull
    final AppConnectButton button;

    public ButtonDialogRetryListener(@NonNull InAppMessageActivity inAppMessageActivity, @NonNull AppConnectButton appConnectButton) {
        this.activity = inAppMessageActivity;
        this.button = appConnectButton;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The click does not re-send or retry anything by itself; the stored button's action
        // decides the result.
        InAppMessageActivity.handleButtonClick(this.activity, this.button);
    }
}
