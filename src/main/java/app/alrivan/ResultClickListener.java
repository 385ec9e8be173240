/*
 * Reopens a prepared card selection screen from AlriVanCardFragment. It first copies the
 * fragment's current account index, card index and tab into that screen so it shows the present
 * choice; the same screen instance is reused on each click.
 */
package app.alrivan;

import android.view.View;

import payment.qr.PaymentCardSelectionFragment;

public final class ResultClickListener implements View.OnClickListener {
    public ResultClickListener(AlriVanCardFragment owner, PaymentCardSelectionFragment request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onClick(View view) {
        AlriVanCardFragment fragment = this.owner;
        this.request.scrollIndex = fragment.pendingCount;
        this.request.selectedIndex = fragment.pendingIndex;
        this.request.mode = fragment.selectionOffset;
        fragment.navigateTo(this.request, 1);
    }
    public final PaymentCardSelectionFragment request;
    public final AlriVanCardFragment owner;
}
