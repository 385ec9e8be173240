/*
 * Records the click event, then passes selection 1 to the contracts fragment's handleSelection;
 * the second and third option listeners do the same with 2 and 3.
 */
package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class FirstOptionClickListener implements View.OnClickListener {

    public final CreditCardContractsFragment owner;

    public FirstOptionClickListener(CreditCardContractsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        Integer selection = 1;
        owner.handleSelection(selection);
    }
}
