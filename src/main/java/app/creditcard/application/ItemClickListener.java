/*
 * Click handler for one card row. It reports the click, then asks the token service, through the
 * row holder's fragment view model, for that card's contact information. The result goes to a
 * CardDetailsCallback given the same view model and card.
 */
package app.creditcard.application;

import android.view.View;
import android.view.View.OnClickListener;

import app.application.CardSelection;
import app.card2.CardDetailsCallback;
import app.card2.CardsViewModel;
import app.cardinfo2.CardInfo;
import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ItemClickListener implements OnClickListener {
    public final CardListAdapter holder;
    public final CardInfo item;

    public ItemClickListener(CardListAdapter cardListItemViewHolder, CardInfo cardInfo) {
        this.holder = cardListItemViewHolder;
        this.item = cardInfo;
    }

    @Override
    public final void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        CardsViewModel cardsViewModel = this.holder.fragment.viewModel;
        cardsViewModel.getClass();
        CardSelection selection = new CardSelection();
        // The card is identified only by its index, copied into a new CardSelection.
        selection.setCardIdx(this.item.getIndex());
        cardsViewModel.enqueue2(cardsViewModel.storage.getTokenService().getContactInformation(selection), false, new CardDetailsCallback(cardsViewModel, this.item));
    }
}
