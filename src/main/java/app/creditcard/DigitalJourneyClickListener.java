/*
 * Click handler for the credit card application start screen: after the debounce in its parent
 * class, it starts the digital journey activity from the owning fragment's context.
 */
package app.creditcard;

import android.content.Intent;
import android.view.View;

import app.ui.common.DebouncedClickListener;
import io.codevo.wallet.cards.digitaljourney.activity.DigitalJourneyActivity;

public final class DigitalJourneyClickListener extends DebouncedClickListener {
    public final CreditCardApplicationStartFragment fragment;

    public DigitalJourneyClickListener(CreditCardApplicationStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        fragment.startActivity(new Intent(fragment.getContext(), DigitalJourneyActivity.class));
    }
}
