/*
 * Reacts to contactless payment events. A started transaction opens the transaction state screen.
 * A missing default card resets the SDK state and then notifies the user.
 */
package app.hce.receivers;

import io.codevo.wallet.R;

import android.content.Intent;

import app.platform.WalletNotificationUtil;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.receiver.SelriVoContactlessTransactionEventReceiver;
import io.codevo.wallet.pay.mobilepayment.activity.MobilePaymentTransactionStateActivity;
import io.codevo.wallet.pay.mobilepayment.utilities.HCEUtils;

public final class ContactlessEventReceiver extends SelriVoContactlessTransactionEventReceiver {
    @Override
    public final void onContactlessTransactionStarted(SelriVoCard card) {
        final Intent contactlessTransactionIntent = new Intent(getContext(),
                MobilePaymentTransactionStateActivity.class);
        // The new-task flag is needed because the activity is launched from a non-activity
        // context.
        contactlessTransactionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(contactlessTransactionIntent);
    }

    @Override
    public final void onDefaultCardNotFound() {
        // The reset happens when the container is uninitialized or reports zero or fewer cards,
        // and is skipped while cards exist. The not-found notification is shown in every case.
        if (SelriVoContainer.isInitialized()) {
            if (SelriVoContainer.getCardManager().getCardCount(getContext()) <= 0) {
                HCEUtils.resetSelriVo(getContext(), true);
            }
        } else {
            HCEUtils.resetSelriVo(getContext(), true);
        }

        WalletNotificationUtil.showPaymentNotification(getContext(),
                getContext().getString(R.string.app_name),
                getContext().getString(R.string.card_not_found));
    }
}
