/*
 * Toggles a tapped debit account in and out of the view model's itemList and swaps the row icon to
 * match the adapter's drawing. It also keeps formState.count as the number of selected accounts
 * whose currency is "TL".
 */
package app.creditcard;

import android.view.View;
import android.widget.AdapterView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.card.DebitAccount;
import app.card.application.FormState;

import java.util.ArrayList;
import java.util.List;

public final class AccountItemClickListener implements AdapterView.OnItemClickListener {
    public final OnlineDebitCardApplicationFragment owner;

    public AccountItemClickListener(OnlineDebitCardApplicationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OnlineDebitCardApplicationFragment.AccountViewHolder tag = (OnlineDebitCardApplicationFragment.AccountViewHolder) AppConnectInternal.getTag(view);
        FormState formState = owner.viewModel;
        formState.getClass();
        List<DebitAccount> accounts = formState.items;
        // The account's index value is the selection key, the same key AccountAdapter checks when
        // it draws the icon.
        Integer index = accounts.get(position).getIndex();
        ArrayList itemList = formState.itemList;
        if (itemList.contains(index)) {
            // The argument is an Integer object, so remove deletes that value, not the element at
            // that position.
            itemList.remove(index);
            // The count changes only for "TL" accounts. Selecting two "TL" rows and one other row
            // adds 2; deselecting one of the "TL" rows brings it back to 1.
            if (accounts.get(position).getCurr().equals("TL")) {
                formState.count = formState.count.intValue() - 1;
            }
            tag.iconImage.setImageResource(2131166055);
        } else {
            itemList.add(index);
            if (accounts.get(position).getCurr().equals("TL")) {
                formState.count = formState.count.intValue() + 1;
            }
            tag.iconImage.setImageResource(2131166054);
        }
    }
}
