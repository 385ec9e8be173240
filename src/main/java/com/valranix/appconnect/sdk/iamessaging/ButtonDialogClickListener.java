/*
 * Turns a dialog button press into in-app message button handling. It keeps the activity and
 * button given at construction and passes both to the static
 * InAppMessageActivity.handleButtonClick.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.network.models.AppConnectButton;

final class ButtonDialogClickListener implements DialogInterface.OnClickListener {

    @NonNull
    final InAppMessageActivity activity;

    @NonNull
    final AppConnectButton button;

    public ButtonDialogClickListener(@NonNull InAppMessageActivity inAppMessageActivity, @NonNull AppConnectButton appConnectButton) {
        this.activity = inAppMessageActivity;
        this.button = appConnectButton;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the pressed-button index are ignored, so the outcome depends only on the
        // captured pair.
        InAppMessageActivity.handleButtonClick(this.activity, this.button);
    }
}
