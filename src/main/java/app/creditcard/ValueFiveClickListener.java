/*
 * Moves the contracts screen on with selection 5 when its view is tapped, after passing the click
 * to AppConnectInternal. TypedQrObserver's contracts branch triggers the same step on TRUE.
 */
package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ValueFiveClickListener implements View.OnClickListener {
    public final CreditCardContractsFragment owner;

    public ValueFiveClickListener(CreditCardContractsFragment cardApplicationFragment3) {
        this.owner = cardApplicationFragment3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        this.owner.handleSelection(5);
    }
}
