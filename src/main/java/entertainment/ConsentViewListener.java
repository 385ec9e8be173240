package entertainment;

import android.view.View;

import app.ralnozo.DocumentConsentFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.pay.paymentviaqrcode.view.WorldPayPointSelectionView;

/**
 * Click listener of consent and note views: kind picks the branch, and target must be the type
 * that branch casts to.
 */
public final class ConsentViewListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ConsentViewListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            // The cinema item of the entertainment screen: the program has no cinema screen, and
            // the item stays hidden (SessionManager.sinemaEnabled is never set).
            return;
        }
        if (kind == 1) {
            // Rejecting the documents sends permission type "R"; its observer ends with the info
            // dialog.
            ((DocumentConsentFragment) target).requestPermission("R");
            return;
        }
        // The point note opens its text in an info dialog.
        WorldPayPointSelectionView view = (WorldPayPointSelectionView) target;
        DialogUtils.showInfoDialog(view.getContext(), String.valueOf(view.binding.noteText.getText()), null);
    }
}
