/*
 * Observes the Boolean that follows the isContinueTakingPassword request for a registered card
 * that was not valid. It builds an alert titled with the standard password message, stores it as
 * the fragment's dialog and adds either a digital-journey button or an OK button. Dismissing the
 * alert, like OK, ends the flow with result code 20004.
 */
package cardpassword;

import androidx.lifecycle.Observer;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;

public final class DialogChangeObserver implements Observer {
    public final NonSecureSetPasswordFragment.ResultObserver owner;

    public DialogChangeObserver(NonSecureSetPasswordFragment.ResultObserver observer) {
        this.owner = observer;
    }

    @Override
    public final void onChanged(Object object) {
        // Null counts as false, since the check below needs a non-null true to offer the digital
        // journey.
        Boolean offerAvailable = (Boolean) object;
        NonSecureSetPasswordFragment nonSecureSetPasswordFragment = this.owner.fragment;
        String message = nonSecureSetPasswordFragment.getResources().getString(R.string.nonsecure_card_register_card_password_message);
        CancelResultListener cancelResultListener = new CancelResultListener(this);
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.subtitle = null;
        alertDialogFragment.title = message;
        alertDialogFragment.message = null;
        alertDialogFragment.extraData = null;
        alertDialogFragment.dismissListener = cancelResultListener;
        // Replaces the fragment's dialog; DigitalJourneyClickListener later takes its activity
        // from this field.
        nonSecureSetPasswordFragment.dialog = alertDialogFragment;
        if (offerAvailable != null && offerAvailable.booleanValue()) {
            nonSecureSetPasswordFragment.dialog.addButton(new AlertDialogFragment.DialogButton(R.string.show_digital_jorney, new DigitalJourneyClickListener(this)));
            nonSecureSetPasswordFragment.navigateTo(nonSecureSetPasswordFragment.dialog, 1);
        } else {
            // Without the offer, OK behaves like dismissing: both set 20004 and close.
            nonSecureSetPasswordFragment.dialog.addButton(new AlertDialogFragment.DialogButton(R.string.lbl_ok, new CancelResultClickListener(this), 0));
            nonSecureSetPasswordFragment.navigateTo(nonSecureSetPasswordFragment.dialog, 1);
        }
    }
}
