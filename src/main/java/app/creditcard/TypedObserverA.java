/*
 * Observes LiveData for two fragments, with kind choosing the branch. Kind 0 turns a true Boolean
 * into selection step 6 on the contracts fragment. Other kinds take a MainCardListResponse. A
 * non-empty main card list opens the supplementary main-card list screen with the response as its
 * arguments. Otherwise the host's view model receives a no-authorized-cards message and its
 * visible flag is set.
 */
package app.creditcard;

import android.os.Bundle;

import java.util.List;

import app.card.CreditCardStatement;
import app.creditcard.application2.MainCardListResponse;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

// Observer shared by two fragments; kind selects which one it serves.
public final class TypedObserverA implements androidx.lifecycle.Observer {

    public final NavigableFragment owner;
    public final int kind;

    public TypedObserverA(NavigableFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 needs a CreditCardContractsFragment owner; any other kind needs a
        // SupplementaryCardFragment. A mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                Boolean flag = (Boolean) value;
                if (Boolean.TRUE.equals(flag)) {
                    Integer step = 6;
                    ((CreditCardContractsFragment) owner).handleSelection(step);
                }
                return;
            }
            default: {
                // A null response throws on the next line; only a null or empty list inside the
                // response leads to the error path.
                MainCardListResponse response = (MainCardListResponse) value;
                List<CreditCardStatement> mainCreditCardList = response.getMainCreditCardList();

                SupplementaryCardFragment host = (SupplementaryCardFragment) owner;

                if (mainCreditCardList != null && !response.getMainCreditCardList().isEmpty()) {
                    SuppCardMainCardListFragment f = new SuppCardMainCardListFragment();
                    // The whole response is serialised into the Bundle, not just the list.
                    Bundle bundle = GsonUtils.toBundle(response);
                    f.setArguments(bundle);
                    host.replaceFragment(f, 5);
                } else {
                    host.viewModel.errorMessage.setValue(host.getString(R.string.no_authorized_card_list));
                    host.viewModel.visible.setValue(true);
                }
                return;
            }
        }
    }
}
