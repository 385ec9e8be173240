/*
 * One click listener serving two screens, chosen by kind. Kind 0 opens a content link's URL in a
 * viewing activity, using the Context held by a MessageAdapter. Any other kind hands a payment
 * card selection fragment the pending values of an AlriVanCardFragment and navigates to it. owner
 * and item are untyped and cast in onClick, so the caller must pair kind with matching objects or
 * the cast throws ClassCastException.
 */
package app.campaign.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.codevo.wallet.model.home.ContentLink;
import app.alrivan.AlriVanCardFragment;
import payment.qr.PaymentCardSelectionFragment;

public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    /**
     * 0 selects the link case, and every other value takes the default branch.
     */
    public final int kind;

    public ClickHandler(Object owner, int kind, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The context is read from the owning adapter's weak reference at click time, not
                // at construction.
                Context context = ((MessageAdapter) this.owner).contextRef.get();
                Uri uri = Uri.parse(((ContentLink) this.item).getUrl());
                // ACTION_VIEW with the parsed URL lets the system pick the activity that handles
                // it.
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            // Any other kind needs a AlriVanCardFragment owner and a
            // PaymentCardSelectionFragment item. The fragment's three values are copied onto the
            // item before it is navigated to.
            default:
                AlriVanCardFragment fragment = (AlriVanCardFragment) this.owner;
                Integer index = fragment.pendingCount;
                PaymentCardSelectionFragment casted = (PaymentCardSelectionFragment) this.item;
                casted.scrollIndex = index;
                casted.selectedIndex = fragment.pendingIndex;
                casted.mode = fragment.selectionOffset;
                fragment.navigateTo(casted, 1);
                break;
        }
    }
}
