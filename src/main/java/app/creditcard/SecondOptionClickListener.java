/*
 * Records the click event, then passes selection 2 to the contracts fragment's handleSelection;
 * the first and third option listeners send 1 and 3.
 */
package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class SecondOptionClickListener implements View.OnClickListener {

    public final CreditCardContractsFragment owner;

    public SecondOptionClickListener(CreditCardContractsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        Integer selection = 2;
        owner.handleSelection(selection);
    }
}
