/*
 * Applies a card selection to an EarningsFragment held weakly. It picks the card at position,
 * publishes it to the view model, stores the index and refreshes the card info. It then resolves
 * the tab, moves the pager to it and refreshes it.
 */
package app.tasks;

import app.telemetry.CollectionUtils;
import app.card.CardDetails;
import app.earnings.EarningsFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public final class PagerSelectTask implements Runnable {
    public WeakReference<EarningsFragment> viewRef;

    public int position;

    @Override
    public void run() {

        // The fragment was collected, so the task does nothing.
        if (viewRef.get() == null) {
            return;
        }

        EarningsFragment activity = viewRef.get();
        List<CardDetails> cardList = activity.mainViewModel.cards.getValue();

        // A null or empty card list leaves the selection unchanged; otherwise position must be a
        // valid index into the list.
        if (CollectionUtils.isNotEmpty(cardList)) {

            activity.selectedCard = cardList.get(position);
            activity.mainViewModel.selectedCard.setValue(activity.selectedCard);
            activity.selectedCardIndex = position;
            activity.populateSelectedCardInfo();

            // The tab is resolved only after the new selection is stored and shown.
            activity.currentTab = activity.resolveCurrentTab();
            activity.binding.nonSwipeablePager.setCurrentItem(activity.currentTab);

            activity.refreshCurrentTab();
        }
    }
}
