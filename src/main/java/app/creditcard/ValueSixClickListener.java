/*
 * Moves the contracts screen on with selection 6 when its view is tapped, after passing the click
 * to AppConnectInternal. owner is the fragment whose handleSelection receives the step.
 */
package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ValueSixClickListener implements View.OnClickListener {
    public final CreditCardContractsFragment owner;

    public ValueSixClickListener(CreditCardContractsFragment cardApplicationFragment3) {
        this.owner = cardApplicationFragment3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        this.owner.handleSelection(6);
    }
}
