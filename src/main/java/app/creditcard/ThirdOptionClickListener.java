/*
 * Records the click event, then passes selection 3 to the contracts fragment's handleSelection;
 * the first and second option listeners send 1 and 2.
 */
package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ThirdOptionClickListener implements View.OnClickListener {

    public final CreditCardContractsFragment owner;

    public ThirdOptionClickListener(CreditCardContractsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        Integer selection = 3;
        owner.handleSelection(selection);
    }
}
