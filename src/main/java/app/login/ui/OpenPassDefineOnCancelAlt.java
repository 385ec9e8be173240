package app.login.ui;

import android.content.Intent;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.passdefine.activity.PassDefineActivity;

/**
 * When the dialog is cancelled, starts PassDefineActivity from the host's activity. Unlike
 * OpenPassDefineOnCancel, it sets no flag, and the host must be attached for getActivity().
 */
public final class OpenPassDefineOnCancelAlt implements DialogUtils.CancelListener {

    public final PhoneVerificationFragment host;

    public OpenPassDefineOnCancelAlt(PhoneVerificationFragment host) {
        this.host = host;
    }

    @Override
    public final void onCancel() {
        Intent intent = new Intent(host.getActivity(), PassDefineActivity.class);
        host.getActivity().startActivity(intent);
    }
}
