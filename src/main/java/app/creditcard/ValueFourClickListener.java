/*
 * Moves the contracts screen on with selection 4 when its view is tapped, after passing the click
 * to AppConnectInternal. Unlike steps 5 and 7, no observer here triggers this step.
 */
package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ValueFourClickListener implements View.OnClickListener {
    public final CreditCardContractsFragment owner;

    public ValueFourClickListener(CreditCardContractsFragment cardApplicationFragment3) {
        this.owner = cardApplicationFragment3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        this.owner.handleSelection(4);
    }
}
