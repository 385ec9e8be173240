package io.codevo.wallet.cards.cardclose.view;

import app.cards.ui2.CardListFragment;

import android.os.CountDownTimer;

import viewmodel3.CardsViewModel;
import viewmodel3.RefreshCallback;

/**
 * Counts down in 1000 ms steps and passes each tick to the view.
 */
public final class CardCloseTimer extends CountDownTimer {
	public final AllCardCloseView view;

	public CardCloseTimer(AllCardCloseView view, long millisInFuture) {
		super(millisInFuture, 1000);
		this.view = view;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		view.showRemainingTime(millisUntilFinished);
	}

	@Override
	public final void onFinish() {
		// The view's adapter must be set and must be a CardListFragment.CloseTimerAdapter;
		// anything else fails here.
		CardListFragment.CloseTimerAdapter outer = (CardListFragment.CloseTimerAdapter) view.adapter;

		CardsViewModel viewModel = outer.outer.viewModel;
		// When the countdown ends, the state of all cards is requested again, with a
		// RefreshCallback on the same view model.
		viewModel.enqueue2(viewModel.storage.getUserService().getAllCardStatus(), false, new RefreshCallback(viewModel));
		cancel();
	}
}
