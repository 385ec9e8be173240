/*
 * Opens the digital journey offer for a registered card, passing the card model, tckn and card
 * index along, then finishes the current activity.
 */
package cardpassword;

import android.content.Intent;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.cards.digitaljourney.activity.DigitalJourneyOfferActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;

public final class DigitalJourneyClickListener implements View.OnClickListener {
    public final DialogChangeObserver owner;

    public DigitalJourneyClickListener(DialogChangeObserver observer) {
        this.owner = observer;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        DialogChangeObserver observer = this.owner;
        // The context comes from the dialog that DialogChangeObserver stored in the fragment.
        Intent intent = new Intent(observer.owner.fragment.dialog.getActivity(), DigitalJourneyOfferActivity.class);
        NonSecureSetPasswordFragment.ResultObserver resultObserver = observer.owner;
        // Extras are written as JSON under fixed keys, and the receiving activity has to read the
        // same keys.
        IntentExtrasUtils.putJsonExtra(intent, "CARD_MODEL_DTO", resultObserver.fragment.cardModel);
        IntentExtrasUtils.putJsonExtra(intent, "TCKN", resultObserver.fragment.tckn);
        IntentExtrasUtils.putJsonExtra(intent, "INDEX", resultObserver.fragment.cardIndex);
        // The started activity replies to whoever started this one, which matters because this
        // activity finishes right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        resultObserver.fragment.startActivityWithTransition(intent);
        resultObserver.fragment.getActivity().finish();
    }
}
