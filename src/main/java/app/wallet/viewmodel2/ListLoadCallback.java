/*
 * Applies a card list response to an OverviewViewModel. An error sets status to FAILED. Success
 * sets hasDebitCards, then either NO_DATA for a null or empty card list, or position, cards and
 * READY. The summary is stored only when the load is not a refresh.
 */
package app.wallet.viewmodel2;

import app.telemetry.CollectionUtils;

import java.util.Collections;

import app.points2.CardPageInfo;
import app.viewmodel3.BaseViewModel2;
import model4.LoadState;

public final class ListLoadCallback extends BaseViewModel2.BaseCallback<CardPageInfo> {
    public final boolean refresh;
    public final OverviewViewModel viewModel;

    public ListLoadCallback(OverviewViewModel viewModel, boolean refresh) {
        viewModel.super();
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(CardPageInfo cardPageInfo) {
        handleSuccess(cardPageInfo);
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable error) {
        this.viewModel.status.setValue(LoadState.FAILED);
    }

    public void handleSuccess(CardPageInfo info) {
        // Set before the empty check, so it updates even when the response has no cards.
        this.viewModel.hasDebitCards.setValue(info.getHasMultipleDebit());
        if (CollectionUtils.isNullOrEmpty(info.getFullCardList())) {
            this.viewModel.status.setValue(LoadState.NO_DATA);
        } else {
            // position and cards are set before status changes to READY, so anything reacting to
            // READY already sees them.
            this.viewModel.position.setValue(info.getSelectedCardIndex());
            this.viewModel.cards.setValue(info.getFullCardList() != null ? info.getFullCardList() : Collections.EMPTY_LIST);
            this.viewModel.status.setValue(LoadState.READY);
        }
        // With refresh true, the summary keeps its earlier value.
        if (this.refresh) {
            return;
        }
        this.viewModel.summary.setValue(info);
    }
}
