/*
 * Opens the future-points history for one card. The card index from the intent is stored on an
 * activity-scoped ResultViewModel and used to build a FuturePointRequest. The request is sent
 * through the view model, with a ResultObserver handling the result, and EarningsHistoryFragment
 * is shown.
 */
package io.codevo.wallet.earnings.futurepoint.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import viewmodel6.ResultObserver;
import viewmodel6.ResultViewModel;

import requests.FuturePointRequest;

import rewards.history.ui.EarningsHistoryFragment;

import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;

public class FuturePointActivity extends NavigationActivity {

  public Integer cardIndex;
  public ResultViewModel resultViewModel;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.cardIndex = IntentExtrasUtils.getExtra(getIntent(), "CARD_INDEX", Integer.class);

    resultViewModel = new ViewModelProvider(this).get(ResultViewModel.class);
    resultViewModel.selectedIndex = cardIndex;
    FuturePointRequest request = new FuturePointRequest();
    request.setCardIndex(resultViewModel.selectedIndex);
    // The success flag is reset to false before the request is queued, so observers do not see a
    // result left over from earlier.
    resultViewModel.successLiveData.setValue(Boolean.FALSE);
    resultViewModel.enqueue2(resultViewModel.storage.getPointsApi().getFuturePoints(request),
        false, new ResultObserver(resultViewModel));
    EarningsHistoryFragment fragment = new EarningsHistoryFragment();
    navigationDelegate.navigateTo(fragment, 4);
  }
}
