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

import transactiondata.TransactionDetail;
import app.statement.ReceiptTransaction;
import transactiondata.TransactionItem;
import cardinfo.CardProfile;

/**
 * Picks one transaction detail fragment from the extras. Precedence: TransactionDetail, then
 * TransactionItem, then ReceiptTransaction; with none of them no fragment is shown.
 */
public class CardTransactionDetailActivity extends NavigationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.selected_item));
        TransactionDetail card = IntentExtrasUtils.getExtra(getIntent(),
                TransactionDetail.class.getName(), TransactionDetail.class);
        ReceiptTransaction selectedCard = IntentExtrasUtils.getExtra(getIntent(),
                ReceiptTransaction.class.getName(), ReceiptTransaction.class);
        TransactionItem receiptTransaction = IntentExtrasUtils.getExtra(getIntent(),
                TransactionItem.class.getName(), TransactionItem.class);
        TransactionSectorInfo selectedAccount = IntentExtrasUtils.getExtra(getIntent(),
                TransactionSectorInfo.class.getName(), TransactionSectorInfo.class);

        // Keys here are lower camel case ("screenName", "cardType"), unlike the upper case keys of
        // the statement activities.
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

        // card holds the TransactionDetail extra and selectedCard the ReceiptTransaction one.
        if (card != null) {
            // A screen type selects the installment and postponement variant, which gets source
            // type, screen type and the actions flag; otherwise the card summary is passed
            // instead.
            if (insAndPostScreenTypeFromIntent != null) {
                AllCardTransactionsFragment fragment = new AllCardTransactionsFragment();
                fragment.sourceScreen = cardId;
                fragment.transaction = card;
                fragment.sourceType = cardTypeFromIntent;
                fragment.screenType = insAndPostScreenTypeFromIntent;
                // A null supplementary flag counts as false. For example postponable, not
                // installable, flag absent gives true; the same with the flag true gives false.
                fragment.showSecondaryActions = (card.getIsCanPostpone() || card.getIsCanInstall()) && !Boolean.TRUE.equals(isReceivedSuppCardIntent);
                fragment.cardViewDto = cardInfoIntent;
                fragmentNavigator.showFragment(fragment, 4);
            } else {
                AllCardTransactionsFragment fragment = new AllCardTransactionsFragment();
                fragment.sourceScreen = cardId;
                fragment.transaction = card;
                fragment.cardViewDto = cardInfoIntent;
                fragment.cardSummary = selectedAccount;
                fragmentNavigator.showFragment(fragment, 4);
            }
        } else if (receiptTransaction != null) {
            TransactionDetailFragment fragment = new TransactionDetailFragment();
            fragment.screenName = cardId;
            fragment.transaction = receiptTransaction;
            fragment.reversible = isFromStatementIntent;
            fragmentNavigator.showFragment(fragment, 4);
        } else if (selectedCard != null) {
            DebitTransactionDetailFragment fragment = new DebitTransactionDetailFragment();
            fragment.screenName = cardId;
            fragment.transaction = selectedCard;
            fragment.card = cardInfoIntent;
            fragmentNavigator.showFragment(fragment, 4);
        }
    }
}
