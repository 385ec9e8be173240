package app.campaign;

import android.content.Intent;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.pay.masterpass.view.activity.WorldDradeLinActivity;

import payment.qr.QrPaymentConfirmFragment;

/**
 * Confirm action of a dialog; kind picks the action and the type target is cast to.
 * Kind 2: "World PAY Kartlarım" in the QR refund dialog (MasterPassCardsObserver) opens the
 * World Pay Masterpass settings screen, as the cancel variant of the same dialog does
 * (creditcard.CallbackHandler2 kind 5).
 */
public final class ActionCallbackAdapter implements DialogUtils.ConfirmListener {
    public final Object target;
    public final int kind;

    public ActionCallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        if (kind == 2) {
            QrPaymentConfirmFragment fragment = (QrPaymentConfirmFragment) target;
            Intent intent = new Intent(fragment.getActivity(), WorldDradeLinActivity.class);
            IntentExtrasUtils.putJsonExtra(intent, "PAY_SETTINGS", true);
            fragment.popBackAndStart(1, intent, fragment.getContext());
        }
    }
}
