/*
 * When the dialog is cancelled, starts NonSecureCreditCardApplicationActivity from the fragment's
 * activity. The fragment must still be attached, because both building and starting the intent go
 * through getActivity().
 */
package app.login.ui;

import android.content.Intent;

import io.codevo.wallet.cards.application.nonsecure.activity.NonSecureCreditCardApplicationActivity;
import io.codevo.wallet.common.util.DialogUtils;

public final class OpenNonSecureCardOnCancel implements DialogUtils.CancelListener {

    public final RememberMeLoginFragment fragment;

    public OpenNonSecureCardOnCancel(RememberMeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        Intent intent = new Intent(this.fragment.getActivity(), NonSecureCreditCardApplicationActivity.class);
        this.fragment.getActivity().startActivity(intent);
    }
}
