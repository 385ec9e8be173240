/*
 * Builds the fragment for a card-info step. The card summary stored under EXTRE_CARD_INFO is
 * serialised by GsonUtils into the arguments of a new PostponementExtraAddFragment, which
 * FragmentNavigator then navigates to.
 */
package app.deeplink;

import android.os.Bundle;

import app.ui.listener.PostponementExtraAddFragment;
import statementdefer.CardSummaryData;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

public final class CardInfoFragmentProvider extends FragmentNavigator<NavigableFragment> {

    @Override
    public NavigableFragment createFragment() {
        CardSummaryData info = get("EXTRE_CARD_INFO");
        PostponementExtraAddFragment fragment = new PostponementExtraAddFragment();
        Bundle arguments = GsonUtils.toBundle(info);
        fragment.setArguments(arguments);
        return fragment;
    }
}
