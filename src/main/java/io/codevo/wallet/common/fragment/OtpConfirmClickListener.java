/*
 * Submit handler for the OTP screen. When the entered code is at least as long as the required
 * level, it sends the code RSA-encrypted with the screen's broadcastId on a local broadcast and
 * sets resendEnabled. Otherwise it shows an info dialog.
 */
package io.codevo.wallet.common.fragment;

import android.content.Intent;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.bootstrap.CommonUtils;
import app.wallet.dialog.ErrorDialogInfo;
import app.wallet.dialog.WalletHelper;
import io.codevo.wallet.common.util.DialogUtils;

public final class OtpConfirmClickListener implements View.OnClickListener {
    public final OtpFragment fragment;

    public OtpConfirmClickListener(OtpFragment otpFragment) {
        fragment = otpFragment;
    }

    @Override
    public final void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        Intent intent = WalletHelper.intentFor(19);
        String code = fragment.viewModel.phoneNumber.getValue();
        String enteredCode = fragment.viewModel.phoneNumber.getValue();
        ErrorDialogInfo info = fragment.viewModel.smsResult.getValue();
        // With level 6, a five-character entry shows info.message and sends nothing, while six or
        // more characters are broadcast. A null smsResult always shows the fallback string
        // resource.
        if (info != null && enteredCode != null && enteredCode.length() >= info.level) {
            intent.putExtra("broadcastIdentifier", fragment.broadcastId);
            intent.putExtra("otpCode", CommonUtils.rsaEncrypt(code));
            intent.putExtra("saveAsSecureTransaction", fragment.viewModel.codeValid.getValue());
            fragment.localBroadcastManager.sendBroadcast(intent);
            fragment.viewModel.resendEnabled.setValue(Boolean.TRUE);
        } else {
            DialogUtils.showInfoDialog(fragment.getContext(),
                    info == null ? fragment.getString(2131821453) : info.message,
                    new EmptyDialogListener());
        }
    }
}
