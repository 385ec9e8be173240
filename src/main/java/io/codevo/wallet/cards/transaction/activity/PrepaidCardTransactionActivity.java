/*
 * Statement screen for a prepaid card, titled with the debit card label. It passes the card index,
 * card type and CardProfile from the intent to a CardStatementTabsFragment.
 */
package io.codevo.wallet.cards.transaction.activity;

import app.cards.statement.CardStatementTabsFragment;

import android.os.Bundle;

import cardinfo.CardProfile;
import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;

public class PrepaidCardTransactionActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.debit_card_services_label));
        Integer cardIndexFromIntent = IntentExtrasUtils.getExtra(getIntent(),
                "CARD_INDEX", Integer.class);
        String cardTypeFromIntent = IntentExtrasUtils.getExtra(getIntent(),
                "CARD_TYPE", String.class);
        CardProfile cardInfoFromIntent = IntentExtrasUtils.getExtra(getIntent(),
                CardProfile.class.getName(), CardProfile.class);
        // CARD_INDEX must be present, because unboxing a null Integer throws NullPointerException.
        // A missing CARD_TYPE or CardProfile is passed on unchanged.
        int cardIndex = cardIndexFromIntent;
        CardStatementTabsFragment fragment = new CardStatementTabsFragment();
        fragment.cardIndex = cardIndex;
        fragment.cardType = cardTypeFromIntent;
        fragment.card = cardInfoFromIntent;
        navigationDelegate.navigateTo(fragment, 4);
    }
}
