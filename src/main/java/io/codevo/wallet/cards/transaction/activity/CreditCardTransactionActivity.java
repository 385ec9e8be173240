/*
 * Statement screen for a credit card, built on the card operations screen so the card info area
 * and view model come from the parent. It copies the card type, index, foreign-statement flag,
 * received-supplementary flag and CardProfile from upper-case intent keys into a
 * CreditCardTransactionTabsFragment and shows it.
 */
package io.codevo.wallet.cards.transaction.activity;

import app.cards.statement.CreditCardTransactionTabsFragment;

import android.os.Bundle;

import cardinfo.CardProfile;
import io.codevo.wallet.R;
import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;

public class CreditCardTransactionActivity extends CardOperationsActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.statement));
        String cardTypeFromIntent = IntentExtrasUtils.getExtra(getIntent(),
                "CARD_TYPE", String.class);
        Integer cardIndexFromIntent = IntentExtrasUtils.getExtra(getIntent(),
                "CARD_INDEX", Integer.class);
        Boolean foreignStmtInstructedFromIntent = IntentExtrasUtils.getExtra(getIntent(),
                "FOREIGN_STMT_INSTRUCTED", Boolean.class);
        Boolean isReceivedSuppCardFromIntent = IntentExtrasUtils.getExtra(getIntent(),
                "IS_RECEIVED_SUPPCARD", Boolean.class);
        CardProfile cardInfoFromIntent = IntentExtrasUtils.getExtra(getIntent(),
                CardProfile.class.getName(), CardProfile.class);
        // CARD_INDEX must be present, because unboxing a null Integer throws NullPointerException.
        int cardIndex = cardIndexFromIntent;
        CreditCardTransactionTabsFragment fragment = new CreditCardTransactionTabsFragment();
        // The fragment's month is fixed at 0, and the card index goes into its year field.
        fragment.month = 0;
        fragment.year = cardIndex;
        fragment.cardType = cardTypeFromIntent;
        // FOREIGN_STMT_INSTRUCTED feeds multiCurrency, and below, IS_RECEIVED_SUPPCARD feeds
        // showInstallment.
        fragment.multiCurrency = foreignStmtInstructedFromIntent;
        fragment.card = cardInfoFromIntent;
        fragment.showInstallment = isReceivedSuppCardFromIntent;
        navigationDelegate.navigateTo(fragment, 4);
    }
}
