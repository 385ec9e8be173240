/*
 * Statement screen for a debit card. It reads the card index and CardProfile from the intent and
 * shows them in a DebitTransactionsFragment, without the parent's card operations area.
 */
package io.codevo.wallet.cards.transaction.activity;

import app.cards.statement.DebitTransactionsFragment;

import android.os.Bundle;

import cardinfo.CardProfile;
import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;

public class DebitCardTransactionActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.debit_card_services_label));
        Integer cardIndexFromIntent = IntentExtrasUtils.getExtra(getIntent(),
                "CARD_INDEX", Integer.class);
        CardProfile cardInfoFromIntent = IntentExtrasUtils.getExtra(getIntent(),
                CardProfile.class.getName(), CardProfile.class);
        // CARD_INDEX must be present, because unboxing a null Integer throws NullPointerException.
        int cardIndex = cardIndexFromIntent;
        DebitTransactionsFragment fragment = new DebitTransactionsFragment();
        fragment.cardIndex = cardIndex;
        fragment.card = cardInfoFromIntent;
        navigationDelegate.navigateTo(fragment, 4);
    }
}
