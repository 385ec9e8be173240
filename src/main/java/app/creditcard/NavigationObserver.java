/*
 * Reacts to LiveData changes for two screens, with type choosing both the branch and what unit is.
 * Type 0 expects a HomeCardFragment and a Boolean; any other type expects an
 * OnlineDebitCardFragment and an AccountListResponse. The Boolean branch opens the credit card
 * application screen. The account branch loads account and e-mail data for a single account, opens
 * a selection screen for several, or reports an error for none.
 */
package app.creditcard;

import android.content.Intent;

import androidx.lifecycle.Observer;

import io.codevo.wallet.cards.onlineapplicationutilization.activity.CreditCardApplicationActivity;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.AccountSelectionRequest;

import app.card.DebitAccount;
import app.card.application.CardInfoHandler;
import app.card.application.CardLoadViewModel;
import app.creditcard.application2.AccountListResponse;

import java.util.Collections;

public final class NavigationObserver implements Observer {
    public final int type;
    public final NavigableFragment unit;

    /**
     * The type and the fragment passed must match the branch, since onChanged casts unit without
     * checking; a mismatch ends in a ClassCastException.
     */
    public NavigationObserver(NavigableFragment navigableFragment, int i) {
        this.type = i;
        this.unit = navigableFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    HomeCardFragment homeCardFragment = (HomeCardFragment) this.unit;
                    homeCardFragment.startActivity(new Intent(homeCardFragment.getContext(), CreditCardApplicationActivity.class));
                    // isLoading is reset to FALSE after the launch. LiveData redelivers the last
                    // value to a new observer, so without the reset the application screen would
                    // open again.
                    homeCardFragment.viewModel.isLoading.setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                AccountListResponse accountListResponse = (AccountListResponse) obj;
                OnlineDebitCardFragment onlineDebitCardFragment = (OnlineDebitCardFragment) this.unit;
                if (accountListResponse.getAccountList() != null && !accountListResponse.getAccountList().isEmpty()) {
                    // With exactly one account the selection screen is skipped. The index sent is
                    // read from the first account in the view model's cardInfo value, not from the
                    // response, so cardInfo must already hold a non-empty account list.
                    if (accountListResponse.getAccountList() != null && accountListResponse.getAccountList().size() == 1) {
                        CardLoadViewModel cardLoadViewModel = onlineDebitCardFragment.viewModel;
                        AccountSelectionRequest accountSelectionRequest = new AccountSelectionRequest();
                        accountSelectionRequest.setSelectedAccountIndexList(Collections.singletonList(cardLoadViewModel.cardInfo.getValue().getAccountList().get(0).getIndex()));
                        cardLoadViewModel.enqueue2(cardLoadViewModel.storage.getBillingService().getAccountAndEmailAddressList(accountSelectionRequest), false, new CardInfoHandler(cardLoadViewModel));
                        return;
                    }
                    // With two or more accounts, for example three, the whole response is
                    // converted to a Bundle with GsonUtils and given to the selection fragment as
                    // its arguments.
                    OnlineDebitCardApplicationFragment accountSelectionFragment = new OnlineDebitCardApplicationFragment();
                    accountSelectionFragment.setArguments(GsonUtils.toBundle(accountListResponse));
                    onlineDebitCardFragment.replaceFragment(accountSelectionFragment, 5);
                    return;
                }
                // A null or empty account list ends here: the error message goes into loadError
                // and no navigation happens.
                onlineDebitCardFragment.viewModel.loadError.setValue(onlineDebitCardFragment.getString(R.string.account_selection_error_message));
                return;
        }
    }
}
