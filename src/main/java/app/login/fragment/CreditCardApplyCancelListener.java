/*
 * Dialog cancel handler tied to a LoginFragment: on cancel it starts
 * NonSecureCreditCardApplicationActivity from the fragment's activity, so the fragment must still
 * be attached when the cancel arrives.
 */
package app.login.fragment;

import android.content.Intent;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.cards.application.nonsecure.activity.NonSecureCreditCardApplicationActivity;

public final class CreditCardApplyCancelListener implements DialogUtils.CancelListener {
    public final LoginFragment fragment;

    public CreditCardApplyCancelListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), NonSecureCreditCardApplicationActivity.class));
    }
}
