/*
 * Transaction detail screen that reads every candidate extra up front and then opens one fragment
 * for the kind of transaction it was given. A TransactionDetail2 opens
 * AllCardTransactionsFragment, set up either for installment and postponement or as a plain detail
 * with sector info. A TransactionItem2 opens TransactionDetailFragment, and a ReceiptTransaction
 * opens DebitTransactionDetailFragment.
 */
package io.codevo.wallet.cards.transaction.activity;

import app.cards.statement.TransactionDetailFragment;
import app.cards.statement.AllCardTransactionsFragment;
import app.cards.statement.DebitTransactionDetailFragment;

import android.os.Bundle;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostScreenType;
import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.model.cards.transaction.response.TransactionSectorInfo;

import app.statement.TransactionDetail2;
import app.statement.ReceiptTransaction;
import app.statement.TransactionItem2;
import cardinfo.CardProfile;

/**
 * Picks one transaction detail fragment from the extras. Precedence: TransactionDetail2, then
 * TransactionItem2, then ReceiptTransaction; with none of them no fragment is shown.
 */
public class CardTransactionDetailActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.selected_item));
        TransactionDetail2 card = IntentExtrasUtils.getExtra(getIntent(),
                TransactionDetail2.class.getName(), TransactionDetail2.class);
        ReceiptTransaction selectedCard = IntentExtrasUtils.getExtra(getIntent(),
                ReceiptTransaction.class.getName(), ReceiptTransaction.class);
        // Despite its name, receiptTransaction holds the TransactionItem2 extra.
        TransactionItem2 receiptTransaction = IntentExtrasUtils.getExtra(getIntent(),
                TransactionItem2.class.getName(), TransactionItem2.class);
        // Used only by the plain AllCardTransactionsFragment branch, as cardSummary.
        TransactionSectorInfo selectedAccount = IntentExtrasUtils.getExtra(getIntent(),
                TransactionSectorInfo.class.getName(), TransactionSectorInfo.class);

        // The "screenName" value, named cardId here, becomes sourceScreen or screenName on
        // whichever fragment is opened.
        String cardId = IntentExtrasUtils.getExtra(getIntent(),
                "screenName", String.class);
        String cardTypeFromIntent = IntentExtrasUtils.getExtra(getIntent(),
                "cardType", String.class);
        Boolean isReceivedSuppCardIntent = IntentExtrasUtils.getExtra(getIntent(),
                "isReceivedSuppCard", Boolean.class);
        InsAndPostScreenType insAndPostScreenTypeFromIntent = IntentExtrasUtils.getExtra(getIntent(),
                "screenType", InsAndPostScreenType.class);
        Boolean isFromStatementIntent = IntentExtrasUtils.getExtra(getIntent(),
                "fromAccountStatement", Boolean.class);
        CardProfile cardInfoIntent = IntentExtrasUtils.getExtra(getIntent(),
                "cardViewDTO", CardProfile.class);

        // card holds the TransactionDetail2 extra and selectedCard the ReceiptTransaction one.
        if (card != null) {
            // A screen type extra selects the installment/postponement setup. Only this branch
            // passes sourceType, screenType and showSecondaryActions.
            if (insAndPostScreenTypeFromIntent != null) {
                AllCardTransactionsFragment fragment = new AllCardTransactionsFragment();
                fragment.sourceScreen = cardId;
                fragment.transaction = card;
                fragment.sourceType = cardTypeFromIntent;
                fragment.screenType = insAndPostScreenTypeFromIntent;
                // Boolean.TRUE.equals treats a missing flag as false. For example, canPostpone
                // true, canInstall false and a null flag give true, while the same values with the
                // flag set to TRUE give false.
                fragment.showSecondaryActions = (card.getIsCanPostpone() || card.getIsCanInstall()) && !Boolean.TRUE.equals(isReceivedSuppCardIntent);
                fragment.cardViewDto = cardInfoIntent;
                navigationDelegate.navigateTo(fragment, 4);
            } else {
                // Without a screen type, sourceType, screenType and showSecondaryActions are left
                // unset, and the sector info is passed instead.
                AllCardTransactionsFragment fragment = new AllCardTransactionsFragment();
                fragment.sourceScreen = cardId;
                fragment.transaction = card;
                fragment.cardViewDto = cardInfoIntent;
                fragment.cardSummary = selectedAccount;
                navigationDelegate.navigateTo(fragment, 4);
            }
        } else if (receiptTransaction != null) {
            TransactionDetailFragment fragment = new TransactionDetailFragment();
            fragment.screenName = cardId;
            fragment.transaction = receiptTransaction;
            // reversible takes the fromAccountStatement flag exactly as it was read.
            fragment.reversible = isFromStatementIntent;
            navigationDelegate.navigateTo(fragment, 4);
        } else if (selectedCard != null) {
            DebitTransactionDetailFragment fragment = new DebitTransactionDetailFragment();
            fragment.screenName = cardId;
            fragment.transaction = selectedCard;
            // The debit detail gets the CardProfile from the "cardViewDTO" key, the same value the
            // TransactionDetail2 branches pass as cardViewDto.
            fragment.card = cardInfoIntent;
            navigationDelegate.navigateTo(fragment, 4);
        }
    }
}
