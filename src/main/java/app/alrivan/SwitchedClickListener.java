/*
 * Opens a card selection screen on click, for one of two owner screens picked by mode.
 */
package app.alrivan;

import android.view.View;

import app.syralix.ZalsaVikFragment;

import io.codevo.wallet.common.fragment.NavigableFragment;

import payment.qr.PaymentCardSelectionFragment;

/**
 * Shared handler for two screens. Mode 0 expects a AlriVanCardFragment owner and any other
 * mode expects a ZalsaVikFragment. A mismatched owner throws ClassCastException on click.
 */
public final class SwitchedClickListener implements View.OnClickListener {
    public SwitchedClickListener(NavigableFragment owner, PaymentCardSelectionFragment request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode 0 passes the request as built, without refreshing its indices or tab.
            case 0:
                ((AlriVanCardFragment) this.owner).navigateTo(this.request, 1);
                return;
            // Other modes copy the owner's preselectedIndex into the request and force the card
            // tab (mode 0) before navigating, so a reused request starts on the current card.
            default: {
                ZalsaVikFragment zalsaVikFragment = (ZalsaVikFragment) this.owner;
                Integer preselectedIndex = zalsaVikFragment.preselectedIndex;
                PaymentCardSelectionFragment request = this.request;
                request.selectedIndex = preselectedIndex;
                request.mode = 0;
                zalsaVikFragment.navigateTo(request, 1);
                return;
            }
        }
    }
    /**
     * Fixed at construction; picks the branch in onClick.
     */
    public final int mode;
    public final NavigableFragment owner;
    public final PaymentCardSelectionFragment request;
}
